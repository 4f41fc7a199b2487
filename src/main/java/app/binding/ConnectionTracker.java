/*
 * Tracks the plain ServiceConnection objects this process binds, so unbind can tell its own
 * bindings from others. bindService forwards to bindServiceInternal, which refuses an explicit
 * intent whose package has the stopped flag, records the connection in a concurrent map before
 * binding, and drops the record if binding returns false or throws. WrappedServiceConnection
 * instances bypass the map in both directions. getInstance lazily creates one shared tracker.
 */
package app.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.common.Preconditions;
import app.common.WrappedServiceConnection;
import app.compat.SaveCallback;
import app.support.PackageManagerWrapper;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ConnectionTracker {
    public static final Object instanceLock = new Object();
    @Nullable
    public static volatile ConnectionTracker instance;
    /**
     * Each tracked connection is both key and value; an entry lives from a successful bind until
     * unbind.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    public ConnectionTracker() {
        super();
    }

    public final boolean bindService(final Context context, final Intent intent, final ServiceConnection connection, final int n) {
        // The context's class name is used only in the duplicate warning, and passing no executor
        // means plain Context.bindService is used.
        return this.bindServiceInternal(context, context.getClass().getName(), intent, connection, n, null);
    }

    public final boolean bindServiceInternal(final Context context, final String s, final Intent intent, final ServiceConnection serviceConnection, final int n, @Nullable final Executor executor) {
        final ComponentName component = intent.getComponent();
        if (component != null) {
            final String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((PackageManagerWrapper.from(context).getPackageInfo(0, packageName).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            }
            catch (final PackageManager.NameNotFoundException ex) {}
        }
        if (!(serviceConnection instanceof WrappedServiceConnection)) {
            final ServiceConnection serviceConnection2 = (ServiceConnection)this.bindings.putIfAbsent(serviceConnection, serviceConnection);
            // Warns only when the map already holds a different object that it treats as equal;
            // binding proceeds either way.
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[] { serviceConnection, s, intent.getAction() }));
            }
            // The executor overload needs API level 29 or higher and a non-null executor.
            final boolean b2 = Build.VERSION.SDK_INT >= 29 && executor != null;
            boolean bl;
            try {
                if (b2) {
                    bl = SaveCallback.bindWithExecutor(n, context, intent, serviceConnection, executor);
                }
                else {
                    bl = context.bindService(intent, serviceConnection, n);
                }
            }
            catch (final Throwable t) {
                // Drop the record on any failure and rethrow, so the map never lists a connection
                // that did not bind.
                this.bindings.remove(serviceConnection, serviceConnection);
                throw t;
            }
            if (!bl) {
                this.bindings.remove(serviceConnection, serviceConnection);
                return false;
            }
            return bl;
        }
        boolean b3;
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            b3 = SaveCallback.bindWithExecutor(n, context, intent, serviceConnection, executor);
        }
        else {
            b3 = context.bindService(intent, serviceConnection, n);
        }
        return b3;
    }

    public final void unbind(final Context context, final ServiceConnection serviceConnection) {
        // Wrapped or untracked connections are unbound directly, ignoring the three listed
        // exception types.
        if (serviceConnection instanceof WrappedServiceConnection || !this.bindings.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            }
            catch (final NoSuchElementException ex) {}
            catch (final IllegalArgumentException ex2) {}
            catch (final IllegalStateException ex3) {}
        }
        else {
            try {
                try {
                    context.unbindService((ServiceConnection)this.bindings.get(serviceConnection));
                }
                catch (final NoSuchElementException ex4) {}
                catch (final IllegalArgumentException ex5) {}
                catch (final IllegalStateException ex6) {}
            }
            finally {
                // Runs even if unbindService throws something else, so the entry is always
                // cleared.
                this.bindings.remove(serviceConnection);
            }
        }
    }

    public static ConnectionTracker getInstance() {
        // Double-checked locking: the second test inside the lock stops two racing threads from
        // each creating a tracker.
        if (ConnectionTracker.instance == null) {
            synchronized (ConnectionTracker.instanceLock) {
                if (ConnectionTracker.instance == null) {
                    ConnectionTracker.instance = new ConnectionTracker();
                }
            }
        }
        final ConnectionTracker tracker = ConnectionTracker.instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }
}

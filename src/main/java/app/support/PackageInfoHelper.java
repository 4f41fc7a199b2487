/*
 * Wraps lookups on the context's PackageManager and decides whether the app on the other side of
 * the current binder call is an instant app. When the caller is this process's own uid, it reuses
 * AppUtils' cached check. For a foreign uid, it resolves the package name and asks the
 * PackageManager.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import instantapps.InstantAppsSupport;

public final class PackageInfoHelper {
    public final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    /**
     * Takes flags before the package name, the reverse of the PackageManager argument order.
     */
    public final ApplicationInfo queryApplicationInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo queryPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        // Same uid means the call comes from this app itself, so the cached self-check answers.
        if (callingUid == myUid) {
            return AppUtils.isInstantApp2(context);
        }
        // Foreign callers are checked only when InstantAppsSupport.isAvailable() returns true.
        // Otherwise the result is false.
        if (InstantAppsSupport.isAvailable()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // A uid with no package name gives false.
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}

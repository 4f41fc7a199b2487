/*
 * Disposable whose cleanup runs at most once and always on the main thread. The atomic
 * compare-and-set lets only the first dispose() call proceed, even across threads, so later calls
 * do nothing.
 */
package disposable;

import android.os.Looper;

import be.MainSchedulers;
import ce.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public final void dispose() {
        if (disposed.compareAndSet(false, true)) {
            // On the main thread cleanup runs before dispose() returns; on other threads it is
            // posted and runs later.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                // onDispose always runs on the main thread
                MainSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public final void run() {
                        onDispose();
                    }
                });
            }
        }
    }

    public abstract void onDispose();
}

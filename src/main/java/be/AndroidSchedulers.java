package be;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Static holder over RxAndroid 3's {@link io.reactivex.rxjava3.android.schedulers.AndroidSchedulers}:
 * {@code a()} and {@code mainThread()} are {@code AndroidSchedulers.mainThread()}.
 */
public class AndroidSchedulers {
    /**
     * Protected so that a_2 can extend it; all use goes through the static methods.
     */
    protected AndroidSchedulers() {
    }

    /** mainThread(). */
    public static Scheduler a() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }

    /**
     * The same scheduler as a().
     */
    public static Scheduler mainThread() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }
}

package we;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Static holder over RxJava 3's {@link io.reactivex.rxjava3.schedulers.Schedulers}: the field
 * {@code b} is {@code Schedulers.io()}.
 */
public class Schedulers {
    /**
     * Read once at class load; io() is RxJava's shared pool for blocking work.
     */
    public static final Scheduler b = io.reactivex.rxjava3.schedulers.Schedulers.io();

    protected Schedulers() {
    }
}

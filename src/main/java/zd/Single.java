package zd;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Thin class over RxJava 3's {@link io.reactivex.rxjava3.core.Single}: it hands every subscriber on to
 * the wrapped source, and its short chain members hand on to the real ones: {@code e} =
 * subscribeOn, {@code c} = observeOn, {@code a} = subscribe. The real members stay usable too.
 */
public class Single<T> extends io.reactivex.rxjava3.core.Single<T> {
    public final SingleSource<T> source;

    public Single(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // Subscribing this instance subscribes the wrapped source directly, with no operator in
        // between.
        source.subscribe(observer);
    }

    /** subscribeOn(scheduler). */
    public final Single<T> e(Scheduler scheduler) {
        // Wrapped again so the chain keeps the short members.
        return new Single<>(subscribeOn(scheduler));
    }

    /** observeOn(scheduler). */
    public final Single<T> c(Scheduler scheduler) {
        // Wrapped again so the chain keeps the short members.
        return new Single<>(observeOn(scheduler));
    }

    /** subscribe(observer). */
    public final void a(SingleObserver<? super T> observer) {
        // Goes through subscribe, so RxJava's hooks and null checks run before subscribeActual.
        subscribe(observer);
    }
}

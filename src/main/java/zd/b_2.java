package zd;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Thin class over RxJava 3's {@link io.reactivex.rxjava3.core.Completable}: it hands every subscriber
 * on to the wrapped source, and its short chain members hand on to the real ones: {@code e} =
 * subscribeOn, {@code c} = observeOn, {@code a} = subscribe. The real members stay usable too.
 */
public class b_2 extends io.reactivex.rxjava3.core.Completable {
    public final CompletableSource source;

    public b_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Subscribing this instance subscribes the wrapped source directly, with no operator in
        // between.
        source.subscribe(observer);
    }

    /** subscribeOn(scheduler). */
    public final b_2 e(Scheduler scheduler) {
        // Wrapped again so the chain keeps the short members.
        return new b_2(subscribeOn(scheduler));
    }

    /** observeOn(scheduler). */
    public final b_2 c(Scheduler scheduler) {
        // Wrapped again so the chain keeps the short members.
        return new b_2(observeOn(scheduler));
    }

    /** subscribe(observer). */
    public final void a(CompletableObserver observer) {
        // Goes through subscribe, so RxJava's hooks and null checks run before subscribeActual.
        subscribe(observer);
    }
}

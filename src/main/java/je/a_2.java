package je;

import io.reactivex.rxjava3.core.Completable;

import java.util.concurrent.Callable;

/**
 * The Completable that the DAO writes return: {@code new a_2(callable)} is
 * {@link Completable#fromCallable(Callable)}, as a {@link zd.b_2} (chain members e/c/a).
 */
public final class a_2 extends zd.b_2 {
    public a_2(Callable<?> callable) {
        // fromCallable runs the callable on each subscription, so nothing is written until
        // something subscribes.
        super(Completable.fromCallable(callable));
    }
}

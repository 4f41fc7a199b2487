// Stand-in for androidx.room.rxjava3.RxRoom (room-rxjava3 is not served by the registry): createSingle only.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

/**
 * Room's RxJava 3 support, cut down to createSingle, the one member the DAO code uses.
 */
public final class RxRoom {
    private RxRoom() {
    }

    /**
     * A Single that runs the callable each time it is subscribed and emits the value it returns.
     * An EmptyResultSetException thrown by the callable (a query that found no row) is emitted as
     * the Single's error; so is any other exception, through Single.create.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}

/*
 * Observer for a completable job tied to a DatabaseHolder. On subscribe, the Disposable goes to
 * the holder's disposables through a. Completion does nothing, and an error gets only the
 * Intrinsics.f call, with no further handling.
 */
package app.dataholder;

import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class CacheHolderSubscriber implements CompletableObserver {
    public final DatabaseHolder holder;

    public CacheHolderSubscriber(DatabaseHolder databaseHolder) {
        this.holder = databaseHolder;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.f("e", th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The Disposable is passed on only after the Intrinsics.f call on it.
        Intrinsics.f("d", disposable);
        this.holder.disposables.a(disposable);
    }
}

/*
 * Behaves like CacheHolderSubscriber: each Disposable is handed to the DatabaseHolder's
 * disposables through a, completion is ignored, and errors receive only the Intrinsics.f call.
 */
package app.dataholder;

import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class CacheHolderSubscriberB implements CompletableObserver {
    public final DatabaseHolder holder;

    public CacheHolderSubscriberB(DatabaseHolder databaseHolder) {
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
        Intrinsics.f("d", disposable);
        // All subscriptions from this observer share the one holder's disposables field.
        this.holder.disposables.a(disposable);
    }
}

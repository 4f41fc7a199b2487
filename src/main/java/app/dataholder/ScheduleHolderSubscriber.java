/*
 * Observer for a completable job on a ScheduleDatabaseHolder. At subscription the Disposable is
 * handed to the holder's disposables through a. Completion does nothing, and an error gets only
 * the Intrinsics.f call.
 */
package app.dataholder;

import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class ScheduleHolderSubscriber implements CompletableObserver {
    public final ScheduleDatabaseHolder holder;

    public ScheduleHolderSubscriber(ScheduleDatabaseHolder scheduleDatabaseHolder) {
        this.holder = scheduleDatabaseHolder;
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
        // Subscriptions from every observer built with the same holder end up in that one field.
        this.holder.disposables.a(disposable);
    }
}

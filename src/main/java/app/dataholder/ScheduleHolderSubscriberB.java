/*
 * Behaves like ScheduleHolderSubscriber: each Disposable is passed to the ScheduleDatabaseHolder's
 * disposables through a, completion is a no-op, and errors get only the Intrinsics.f call.
 */
package app.dataholder;

import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class ScheduleHolderSubscriberB implements CompletableObserver {
    public final ScheduleDatabaseHolder holder;

    public ScheduleHolderSubscriberB(ScheduleDatabaseHolder scheduleDatabaseHolder) {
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
        // Both subscriber variants feed the same holder field, so their subscriptions end up
        // together.
        this.holder.disposables.a(disposable);
    }
}

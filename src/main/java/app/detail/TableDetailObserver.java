/*
 * Stores the alarm detail record returned by a one-shot query in the adapter's settings field,
 * after registering the subscription in the adapter's disposables. A failed query is dropped, and
 * settings keeps its previous value.
 */
package app.detail;

import app.model.AlarmRecord;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class TableDetailObserver implements SingleObserver {
    public TableDetailObserver(AlarmTimerAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable disposable)
    {
        Intrinsics.checkNotNullParameter(disposable, "d");

        presenter.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object result)
    {
        AlarmRecord tableDetailAlarm = (AlarmRecord) result;
        Intrinsics.checkNotNullParameter(tableDetailAlarm, "tableDetailAlarm");
        // This overwrites any earlier record, so the latest successful query wins.
        presenter.settings = tableDetailAlarm;
    }

    @Override
    public final void onError(Throwable e)
    {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    public final AlarmTimerAdapter presenter;
}

/*
 * Observer for the first alarm query. Its result becomes the study list passed to
 * AlarmRegistrar.loadStudyList, which starts the second query.
 */
package app.alarm3;

import java.util.List;

import app.callback.IndexedCallback;
import app.model.AlarmRecord;
import io.reactivex.rxjava3.disposables.Disposable;

import mf.Intrinsics;

import io.reactivex.rxjava3.core.SingleObserver;

public final class NoStudyListObserver implements SingleObserver
{
    public final AlarmRegistrar registrar;

    public final IndexedCallback<String> listener;

    public NoStudyListObserver(AlarmRegistrar registrar, IndexedCallback<String> list)
    {
        this.registrar = registrar;
        this.listener = list;
    }

    @Override
    public final void onSubscribe(Disposable d)
    {
        Intrinsics.f("d", d);
        // Added to the registrar's shared container, like the other observer's subscription.
        registrar.disposables.a(d);
    }

    @Override
    public final void onSuccess(Object result)
    {
        List<AlarmRecord> listStudy = (List<AlarmRecord>) result;
        Intrinsics.f("listStudy", listStudy);
        AlarmRegistrar.loadStudyList(registrar, listStudy, listener);
    }

    @Override
    public final void onError(Throwable e)
    {
        // A failed query does not abort: the second query still runs, with no study list.
        Intrinsics.f("e", e);
        IndexedCallback<String> listener = this.listener;
        AlarmRegistrar.loadStudyList(registrar, null, listener);
    }

}

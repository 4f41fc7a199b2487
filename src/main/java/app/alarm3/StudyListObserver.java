/*
 * Observer for the second alarm query. It pairs that query's result with the study list it was
 * given and starts registration through AlarmRegistrar.registerAlarms.
 */
package app.alarm3;

import java.util.List;

import app.callback.IndexedCallback;
import app.model.AlarmRecord;
import io.reactivex.rxjava3.disposables.Disposable;

import mf.Intrinsics;

import io.reactivex.rxjava3.core.SingleObserver;

public final class StudyListObserver implements SingleObserver
{
    public final AlarmRegistrar registrar;

    public final List<AlarmRecord> studyList;

    public final IndexedCallback<String> listener;

    public StudyListObserver(AlarmRegistrar registrar, List<AlarmRecord> studyList,
                             IndexedCallback<String> listener)
    {
        this.registrar = registrar;
        this.studyList = studyList;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(Disposable d)
    {
        Intrinsics.f("d", d);
        registrar.disposables.a(d);
    }

    @Override
    public final void onSuccess(Object result)
    {
        // The result becomes the second list and is appended after the study alarms.
        List<AlarmRecord> listNoStudy = (List<AlarmRecord>) result;
        Intrinsics.f("listNoStudy", listNoStudy);
        AlarmRegistrar.registerAlarms(registrar, this.studyList,
                listNoStudy, this.listener);
    }

    @Override
    public final void onError(Throwable e)
    {
        // On error the study list alone is registered. If it is also null, registerAlarms reports
        // "no data for register" with position -1.
        Intrinsics.f("e", e);
        IndexedCallback<String> listener = this.listener;
        AlarmRegistrar.registerAlarms(registrar, studyList, null, listener);
    }

}

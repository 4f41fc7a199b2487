/*
 * Callback that runs once the detail snapshot of one alarm has loaded. It saves the snapshot when
 * it holds both an alarm and a timer, then either reports success or asks AlarmRegistrar to load
 * the next alarm. Together with SizeCheckListener and AlarmRegistrar.registerFrom it walks the
 * list one item at a time.
 */
package app.alarm3;

import java.util.ArrayList;

import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.countdown.Resource;
import app.model.AlarmRecord;
import app.viewmodel.tablesave.TableDetailSaveViewModel;

import mf.Intrinsics;

import timer2.AlarmTimerSnapshot;

/**
 * Saves the loaded alarm snapshot, then continues with the next alarm of the list.
 */
public final class AlarmRegisterTask implements ResultCallback
{
    /**
     * Combined list built by AlarmRegistrar.registerAlarms, study alarms first; shared unchanged
     * by every step of the walk.
     */
    public final ArrayList<AlarmRecord> studyList;

    /**
     * Position of the next alarm in the list.
     */
    public final int index;

    /**
     * Receives only the final success report; it is passed on to each later step.
     */
    public final IndexedCallback<String> listener;

    public final AlarmRegistrar registrar;

    public AlarmRegisterTask(int index, IndexedCallback listener, AlarmRegistrar registrar, ArrayList<AlarmRecord> list)
    {
        this.registrar = registrar;
        this.studyList = list;
        this.index = index;
        this.listener = listener;
    }


    @Override
    public final void onResult(Resource alarmTestTaskResult)
    {
        AlarmRegistrar registrar = this.registrar;
        Intrinsics.f("this$0", registrar);
        ArrayList list = this.studyList;

        Intrinsics.f("$list", list);
        IndexedCallback listener = this.listener;
        Intrinsics.f("$listener", listener);
        int index = this.index;

        Object snapShot = alarmTestTaskResult.data;
        // A non-null data is cast to AlarmTimerSnapshot, so it must be of that type. When the
        // alarm or the timer is missing, nothing is saved and the walk moves on.
        if ((snapShot != null) && (((AlarmTimerSnapshot) snapShot).alarm != null) && (((AlarmTimerSnapshot) snapShot).timer != null))
        {
            TableDetailSaveViewModel timer = registrar.scheduler;
            // The save callback carries the same next index, so after saving it makes the same
            // end-or-next choice as the two branches below.
            SizeCheckListener sizeListener = new SizeCheckListener(index, listener, registrar, list);
            timer.saveData((AlarmTimerSnapshot) snapShot, registrar.appComponent, sizeListener);
        }
        else if (list.size() == index)
        {
            listener.onItemAt(1, "success sizeList ->" + list.size());
        }
        else
        {
            registrar.registerFrom(index, listener, list);
        }
    }
}

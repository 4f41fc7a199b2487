/*
 * Receives a result for ShowAlarmActivity and saves it. It casts the result's data to
 * AlarmTimerSnapshot and hands that, the activity's alarm view model and a
 * ShowAlarmPostResultConsumer to saveViewModel.saveData. The consumer is built from the resource
 * stored at construction and the activity.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

import app.alarm2.AlarmViewModel;
import app.callback.ResultCallback;
import app.countdown.Resource;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import mf.Intrinsics;
import timer2.AlarmTimerSnapshot;

public final class ShowAlarmInsetCallback implements ResultCallback {
    /**
     * Stored at construction and separate from the resource passed to onResult; it is only
     * forwarded to the post-result consumer.
     */
    public final Resource resourceInset;
    public final ShowAlarmActivity activity;

    @Override
    public final void onResult(Resource resource) {
        Resource resourceInset = this.resourceInset;
        Intrinsics.f("$myResourceInsetDataAlarmNow", resourceInset);
        ShowAlarmActivity showAlarmActivity = this.activity;
        Intrinsics.f("this$0", showAlarmActivity);
        TableDetailSaveViewModel saveViewModel = showAlarmActivity.saveViewModel;
        // Both view models must be assigned before this callback runs; a null one ends in throw
        // null, which raises a NullPointerException.
        if (saveViewModel == null) {
            Intrinsics.j("saveViewModel");
            throw null;
        }
        // The result's data must be an AlarmTimerSnapshot or null, or this cast throws
        // ClassCastException.
        AlarmTimerSnapshot alarmTimerSnapshot = (AlarmTimerSnapshot) resource.data;
        AlarmViewModel alarmViewModel = showAlarmActivity.alarmsViewModel;
        if (alarmViewModel == null) {
            Intrinsics.j("alarmsViewModel");
            throw null;
        }
        saveViewModel.saveData(alarmTimerSnapshot, alarmViewModel, new ShowAlarmPostResultConsumer(resourceInset, showAlarmActivity));
    }

    public ShowAlarmInsetCallback(Resource resource, ShowAlarmActivity showAlarmActivity) {
        this.resourceInset = resource;
        this.activity = showAlarmActivity;
    }
}

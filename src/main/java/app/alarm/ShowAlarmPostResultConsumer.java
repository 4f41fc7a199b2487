/*
 * Callback that forwards a stored Resource to ShowAlarmActivity only when that resource's status
 * is 1. The index and string given to onItemAt are ignored; the choice rests only on the resource
 * captured at construction.
 */
package app.alarm;

import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;
import app.countdown.Resource;
import app.alarm.task.AlarmTask;
import timer2.AlarmTimerSnapshot;

public final class ShowAlarmPostResultConsumer implements IndexedCallback<String> {
    public final Resource<AlarmTimerSnapshot> result;
    public final ShowAlarmActivity activity;

    public ShowAlarmPostResultConsumer(Resource<AlarmTimerSnapshot> resource, ShowAlarmActivity showAlarmActivity) {
        this.result = resource;
        this.activity = showAlarmActivity;
    }

    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i10, String str) {
        Resource<AlarmTimerSnapshot> resource = this.result;
        // With any status other than 1, nothing is posted and the call has no effect.
        if (resource.status == 1) {
            // The AlarmTask gets kind 4 along with the same resource, and it runs through
            // BaseApplication.mainHandler rather than inline.
            BaseApplication.mainHandler.post(new AlarmTask(this.activity, 4, resource));
        }
    }
}

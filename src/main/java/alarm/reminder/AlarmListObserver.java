/*
 * Turns the range-query result into a request code for AlarmScheduler.checkConflicts: 1 when the
 * query returned any alarm, 2 when it returned none or failed.
 */
package alarm.reminder;

import android.content.Context;

import app.callback.IndexedCallback;
import model.activity.ActivityEntity;
import java.util.List;
import io.reactivex.rxjava3.core.SingleObserver;

public final class AlarmListObserver implements SingleObserver<List<ActivityEntity>> {
    public final AlarmScheduler scheduler;
    public final int alarmType;
    public final Context context;
    public final ActivityEntity alarm;
    public final IndexedCallback<String> callback;

    public AlarmListObserver(AlarmScheduler scheduler, int alarmType, Context context, ActivityEntity alarm, IndexedCallback<String> callback) {
        this.scheduler = scheduler;
        this.alarmType = alarmType;
        this.context = context;
        this.alarm = alarm;
        this.callback = callback;
    }

    @Override public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        scheduler.disposables.a(d);
    }

    @Override public void onError(Throwable e) {
        e.toString();

        // A failed range query is treated like an empty one. It passes code 2 with a null list,
        // and ConflictCheckObserver reads the list only for code 1.
        AlarmScheduler.checkConflicts(alarmType, 2, context, alarm, callback, scheduler, null);
    }

    @Override public void onSuccess(List<ActivityEntity> alarms) {
        if (alarms.size() == 0 || alarms.size() == 1) {

        } else {

        }
        // Example: an empty list gives code 2, while a list of one or three alarms gives code 1
        // and is forwarded for the end-time match.
        AlarmScheduler.checkConflicts(alarmType, alarms.size() == 0 ? 2 : 1, context, alarm, callback, scheduler, alarms);
    }
}

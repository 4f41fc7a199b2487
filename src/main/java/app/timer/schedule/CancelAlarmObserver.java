/*
 * Handles the alarm records looked up for a neighbouring activity whose end time equals a newly
 * scheduled activity's start. For each record ending at that neighbour's end time, it clears the
 * end-alarm flag, cancels the record in the repository and cancels the system alarm by the
 * record's end request code. Subscriptions go into the shared ScheduleState's disposables.
 */
package app.timer.schedule;

import android.content.Context;

import alarms.AlarmHelper;

import app.model.AlarmRecord;

import io.reactivex.rxjava3.disposables.Disposable;

import model.activity.ActivityEntity;

import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;

public final class CancelAlarmObserver implements SingleObserver {

    public final ScheduleState owner;
    public final ActivityEntity timer;
    public final Context context;

    public CancelAlarmObserver(ScheduleState scheduleState, ActivityEntity activityEntity, Context context) {
        this.owner = scheduleState;
        this.timer = activityEntity;
        this.context = context;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.owner.disposables.a(disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        List list = (List) value;
        list.size();
        // An empty list leaves every record and alarm untouched.
        if (list.size() > 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AlarmRecord timerRecord = (AlarmRecord) it.next();
                if (timerRecord.endTimeLong == this.timer.endTimeLong) {
                    timerRecord.isSetAlarmEnd = false;
                    this.owner.repository.cancelDetailAlarm(timerRecord);
                    AlarmHelper.cancel(this.context, timerRecord.reqCodeAlarmEnd);
                }
            }
        }
    }

    /**
     * Failures are ignored, so nothing is cancelled when the lookup fails.
     */
    @Override
    public final void onError(Throwable th) {
    }
}

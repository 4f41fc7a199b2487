/*
 * Acts on the detail records of the main alarm being processed. First it passes each record's
 * start request code, plus the last record's end request code, to AlarmHelper.cancel. With request
 * code 1 it looks for a range alarm whose end time equals this alarm's start time, marks it ended,
 * hands it to cancelMainAlarm and fetches its detail records for StudyAlarmObserver. The final
 * applyResult for the original alarm then comes through ConflictResolveCallback. With any other
 * code, applyResult runs at once.
 */
package alarm.reminder;

import android.content.Context;

import alarms.AlarmHelper;
import app.callback.IndexedCallback;
import model.activity.ActivityEntity;
import java.util.List;
import app.model.AlarmRecord;
import io.reactivex.rxjava3.core.SingleObserver;

public final class ConflictCheckObserver implements SingleObserver<List<AlarmRecord>> {
    public final AlarmScheduler scheduler;
    public final Context context;
    public final int requestCode;
    public final ActivityEntity alarm;
    public final List<ActivityEntity> alarms;
    public final int alarmType;
    public final IndexedCallback<String> callback;

    public ConflictCheckObserver(int requestCode, int alarmType, Context context, ActivityEntity alarm, IndexedCallback<String> callback, AlarmScheduler scheduler, List<ActivityEntity> alarms) {
        this.scheduler = scheduler;
        this.context = context;
        this.requestCode = requestCode;
        this.alarm = alarm;
        this.alarms = alarms;
        this.alarmType = alarmType;
        this.callback = callback;
    }

    @Override public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        scheduler.disposables.a(d);
    }

    @Override public void onSuccess(List<AlarmRecord> detailAlarms) {
        int conflictsCount = detailAlarms.size();
        for (int i = 0; i < detailAlarms.size(); i++) {
            detailAlarms.get(i).toString();
        }
        final int requestCode = this.requestCode;
        final ActivityEntity alarm = this.alarm;
        final int alarmType = this.alarmType;
        final IndexedCallback<String> callback = this.callback;
        final AlarmScheduler scheduler = this.scheduler;
        // cancel the system alarms of all details; the last one also cancels its end alarm
        for (int i = 0; i < detailAlarms.size(); i++) {
            AlarmHelper.cancel(context, detailAlarms.get(i).reqCodeAlarmStart);
            if (i == detailAlarms.size() - 1) {
                AlarmHelper.cancel(context, detailAlarms.get(i).reqCodeAlarmStart);
                AlarmHelper.cancel(context, detailAlarms.get(i).reqCodeAlarmEnd);
            }
        }
        // Only code 1 reads alarms, and AlarmListObserver sends that code only with a non-empty
        // list.
        if (requestCode == 1) {
            boolean foundConflict = false;
            ConflictResolveCallback anInterface = new ConflictResolveCallback(scheduler, alarmType, requestCode, alarm, detailAlarms, callback);
            for (ActivityEntity conflict : alarms) {
                // Example: if this alarm starts at 1000 and a range alarm ends at 1000, that alarm
                // is the match. The break means only the first match is handled.
                if (conflict.endTimeLong == alarm.startTimeLong) {
                    conflict.statusEnd = 2;
                    scheduler.repository.cancelMainAlarm(conflict);

                    // StudyAlarmObserver's result is posted to the main handler and then reaches
                    // ConflictResolveCallback, which runs applyResult for the original alarm
                    // whatever index it receives.
                    MainThreadCallback mainThreadCallback = new MainThreadCallback(anInterface);
                    scheduler.repository.detailAlarmRepository.dao.findStartAlarm(conflict.id)
                            .e(we.a_2.b)
                            .c(be.a_2.a())
                            .a(new StudyAlarmObserver(scheduler, conflict, context, mainThreadCallback));
                    foundConflict = true;
                    break;
                }
            }

            // Without a match the resolve callback is called directly, so applyResult still runs;
            // the -2 index and its message are ignored there.
            if (!foundConflict) {
                anInterface.onItemAt(-2, "not found conflict!!!");
            }
        } else {
            scheduler.applyResult(alarmType, requestCode, alarm, detailAlarms, callback);
        }
    }

    @Override public void onError(Throwable e) {
        e.toString();
        // An error here ends the chain without reaching applyResult.
        callback.onItemAt(-1, e.getMessage());
    }


}

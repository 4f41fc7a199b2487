/*
 * Drives the alarm update chain. loadAlarmById fetches the main alarm, the observers chain through
 * range and detail-record queries, and applyResult finally updates the repository for the alarm
 * type and reports to the caller. Each observer holds this scheduler to reach the repository and
 * to pass subscriptions to the shared disposables holder. The callback's first argument is 1 when
 * applyResult finishes and -1 on a query error.
 */
package alarm.reminder;

import android.content.Context;

import app.callback.IndexedCallback;
import app.dataholder.CacheHolderSubscriber;
import app.dataholder.DatabaseHolder;
import model.activity.ActivityEntity;
import java.util.List;
import app.model.AlarmRecord;

public final class AlarmScheduler {
    public final AlarmRepository repository;
    public final ce.a_2 disposables;

    public AlarmScheduler(AlarmRepository repository) {
        this.disposables = new ce.a_2();
        this.repository = repository;
    }

    /**
     * Queries the detail records of the given main alarm and lets ConflictCheckObserver act on
     * them. Code 1 means the range query found alarms; code 2 means it found none or failed, and
     * only code 2 comes with a null list from AlarmListObserver.
     */
    public static void checkConflicts(int alarmType, int requestCode, Context context, ActivityEntity alarm, IndexedCallback<String> callback, AlarmScheduler scheduler, List<ActivityEntity> alarms) {
        scheduler.repository.detailAlarmRepository.dao.findStartAlarm(alarm.id)
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new ConflictCheckObserver(requestCode, alarmType, context, alarm, callback, scheduler, alarms));
    }

    /**
     * Example: alarmType 3 with requestCode 1 queries each detail record's setting into a
     * CacheHolderSubscriber on the detail store, marks the alarm inactive, passes it to
     * cancelMainAlarm and reports (1, "crash"). Types 2 and 4 instead call scheduleAlarm with the
     * alarm id, and any other type only reports.
     */
    public final void applyResult(int alarmType, int requestCode, ActivityEntity alarm, List<AlarmRecord> detailAlarms, IndexedCallback<String> callback) {
        final AlarmRepository repository = this.repository;
        switch (alarmType) {
            case 2:
                for (AlarmRecord item : detailAlarms) {
                    DatabaseHolder detailStore = repository.detailAlarmRepository;
                    detailStore.dao.findAlarmSetting(item.id).e(we.a_2.b).c(we.a_2.b).a(new CacheHolderSubscriber(detailStore));
                }
                repository.scheduleAlarm(alarm.id);

                // The detail loop does nothing for an empty list, but the result is still reported
                // with index 1.
                callback.onItemAt(1, requestCode == 1 ? "crash" : "not crash");
                break;
            case 3:
                for (AlarmRecord item : detailAlarms) {
                    DatabaseHolder detailStore = repository.detailAlarmRepository;
                    detailStore.dao.findAlarmSetting(item.id).e(we.a_2.b).c(we.a_2.b).a(new CacheHolderSubscriber(detailStore));
                }
                alarm.statusActive = false;
                repository.cancelMainAlarm(alarm);

                callback.onItemAt(1, requestCode == 1 ? "crash" : "not crash");
                break;
            case 4:
                for (AlarmRecord item : detailAlarms) {
                    DatabaseHolder detailStore = repository.detailAlarmRepository;
                    detailStore.dao.findAlarmSetting(item.id).e(we.a_2.b).c(we.a_2.b).a(new CacheHolderSubscriber(detailStore));
                }

                repository.scheduleAlarm(alarm.id);

                callback.onItemAt(1, requestCode == 1 ? "crash" : "not crash");
                break;
            default:
                callback.onItemAt(1, requestCode == 1 ? "crash" : "not crash");
                break;
        }
    }

    /**
     * Entry point of the chain; alarmType is carried unchanged through every observer until
     * applyResult picks its branch.
     */
    public final void loadAlarmById(int alarmType, Context context, long alarmId, IndexedCallback<String> callback) {
        repository.mainAlarmRepository.dao.findLatest(alarmId)
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new AlarmFetchObserver(this, alarmType, context, callback));
    }

}

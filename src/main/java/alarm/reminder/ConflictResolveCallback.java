/*
 * Defers the final AlarmScheduler.applyResult for the original alarm until the matched alarm's
 * detail records have been handled, and holds every argument that call needs.
 */
package alarm.reminder;

import app.callback.IndexedCallback;
import model.activity.ActivityEntity;
import java.util.List;
import app.model.AlarmRecord;

public final class ConflictResolveCallback implements IndexedCallback<String> {
    public final AlarmScheduler scheduler;
    public final int alarmType;
    public final int requestCode;
    public final ActivityEntity alarm;
    public final List<AlarmRecord> alarms;
    public final IndexedCallback<String> callback;

    public ConflictResolveCallback(AlarmScheduler scheduler, int alarmType, int requestCode, ActivityEntity alarm, List<AlarmRecord> alarms, IndexedCallback<String> callback) {
        this.scheduler = scheduler;
        this.alarmType = alarmType;
        this.requestCode = requestCode;
        this.alarm = alarm;
        this.alarms = alarms;
        this.callback = callback;
    }

    /**
     * Index and message are ignored, so success, -1 errors and the -2 no-match case all lead to
     * the same applyResult call. Only that call's result reaches the outer callback.
     */
    @Override public void onItemAt(int index, String message) {
        scheduler.applyResult(alarmType, requestCode, alarm, alarms, callback);
    }

}

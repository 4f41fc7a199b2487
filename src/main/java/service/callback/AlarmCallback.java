/*
 * Receives the result of an alarm lookup for the alarm service. When no alarm is found, it
 * schedules a refresh. When one is loaded, it stops updates, stores the record in the saved
 * snapshot, recomputes the ended flag and restarts updates.
 */
package service.callback;

import alarm.AlarmLoader;
import app.model.AlarmRecord;
import app.util.Clock;
import model.activity.ActivityEntity;
import com.vellavan.curriculumplanning.service.AlarmManagerService;
import timer2.AlarmTimerSnapshot;
import timer2.SerializableWrapper;

public final class AlarmCallback implements alarm.AlarmLoader.DetailCallback {
    public final AlarmManagerService service;

    @Override
    public void onNotFound() {
        this.service.scheduleRefresh();
    }

    @Override
    public void onLoaded(AlarmRecord alarm) {
        AlarmManagerService service = this.service;
        service.stopUpdates();
        SerializableWrapper currentState = service.alarmState;
        // Without saved state, the updates stopped above are not restarted.
        if (currentState != null) {
            AlarmTimerSnapshot snapshot = currentState.data;
            snapshot.timer = alarm;
            ActivityEntity appData = snapshot.alarm;
            boolean isEnded = false;
            // Ended needs all four conditions: the activity is not already marked ended (statusEnd
            // other than 1), a record exists, its end time equals the activity's end time, and now
            // is at or past that end.
            if (appData.statusEnd != 1 && alarm != null && alarm.endTimeLong == appData.endTimeLong && Clock.now().getTimeInMillis() >= alarm.endTimeLong) {
                isEnded = true;
            }
            service.ended = isEnded;
            service.startUpdates();
        }
    }

    public AlarmCallback(AlarmManagerService alarmManagerService) {
        this.service = alarmManagerService;
    }
}

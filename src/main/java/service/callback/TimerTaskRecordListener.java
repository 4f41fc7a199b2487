/*
 * Stamps the current time as the pause time on a loaded timer record and saves it. A stop listener
 * is passed along, so the save's callback can stop the foreground service.
 */
package service.callback;

import app.callback.IndexedCallback;
import app.util.Clock;
import com.vellavan.curriculumplanning.service.TimerTaskService;
import model.TimerRecord;

public final class TimerTaskRecordListener implements IndexedCallback<TimerRecord> {
    public final TimerTaskService service;
    public final boolean enabled;

    @Override
    public void onItemAt(int index, TimerRecord runtimeState) {
        // Nothing is saved unless index is 1 and the record is non-null.
        if (index == 1 && runtimeState != null) {
            runtimeState.pauseTimeLong = Clock.now().getTimeInMillis();
            TimerTaskService service = this.service;
            service.repository.updateStartPauseTimer(runtimeState, new TimerTaskStopListener(service, this.enabled));
        }
    }

    public TimerTaskRecordListener(TimerTaskService timerTaskService) {
        this.service = timerTaskService;
        // Always true here, so each save started by this listener is followed by a stop request.
        this.enabled = true;
    }
}

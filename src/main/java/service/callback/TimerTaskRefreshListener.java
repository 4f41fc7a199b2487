/*
 * After a refresh, reloads the start/pause record of the service's current main timer and hands
 * the result to TimerTaskRecordListener.
 */
package service.callback;

import app.callback.IndexedCallback;
import app.model2.TableMainTimer;
import com.vellavan.curriculumplanning.service.TimerTaskService;

public final class TimerTaskRefreshListener implements IndexedCallback<String> {
    public final TimerTaskService service;

    @Override
    public void onItemAt(int index, String timerId) {
        // The index and timerId arguments are ignored, and nothing is loaded when no main timer is
        // set.
        TimerTaskService service = this.service;
        TableMainTimer timerModel = service.timerModel;
        if (timerModel != null) {
            service.repository.loadStartPauseTimer(timerModel.timerId, new TimerTaskRecordListener(service));
        }
    }

    public TimerTaskRefreshListener(TimerTaskService timerTaskService) {
        this.service = timerTaskService;
    }
}

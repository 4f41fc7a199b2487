/*
 * Stores the main timer from a successfully loaded container on the service, where
 * TimerTaskRefreshListener reads it.
 */
package service.callback;

import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.service.TimerTaskService;
import timer2.DataMainTimerAndListDetailTimer;

public final class TimerTaskStateListener implements IndexedCallback<DataMainTimerAndListDetailTimer> {
    public final TimerTaskService service;

    @Override
    public void onItemAt(int index, DataMainTimerAndListDetailTimer container) {
        // Any other index or a null container leaves the current model in place.
        if (index == 1 && container != null) {
            this.service.timerModel = container.mainTimer;
        }
    }

    public TimerTaskStateListener(TimerTaskService timerTaskService) {
        this.service = timerTaskService;
    }
}

/*
 * Last step of the pause chain: when built with shouldStop, it stops the service's foreground work
 * whatever index or id is reported.
 */
package service.callback;

import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.service.TimerTaskService;

public final class TimerTaskStopListener implements IndexedCallback<String> {
    public final boolean shouldStop;
    public final TimerTaskService service;

    @Override
    public void onItemAt(int index, String timerId) {
        if (this.shouldStop) {
            this.service.stopForegroundService();
        }
    }

    public TimerTaskStopListener(TimerTaskService timerTaskService, boolean shouldStop) {
        this.shouldStop = shouldStop;
        this.service = timerTaskService;
    }
}

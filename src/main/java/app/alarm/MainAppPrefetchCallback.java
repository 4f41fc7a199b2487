/*
 * Turns the next alarm snapshot into the two flags MainApp.updateNotification takes: whether the
 * alarm starts within 9 hours, and whether its start time has passed. A failed or empty result
 * calls it with both flags false.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.MainApp;

import app.callback.IndexedCallback;
import timer2.AlarmTimerSnapshot;
import timer2.DataMainTimerAndListDetailTimer;
import app.util.Clock;

public final class MainAppPrefetchCallback implements IndexedCallback<AlarmTimerSnapshot> {
    public final MainApp mainApp;
    public final boolean showDialog;
    public final DataMainTimerAndListDetailTimer dialogCallback;

    /**
     * isCheckPrefetch is kept as showDialog and passed through unchanged on every call.
     */
    public MainAppPrefetchCallback(MainApp mainApp, boolean isCheckPrefetch, boolean resetPrefetch, DataMainTimerAndListDetailTimer dialogCallback) {
        this.mainApp = mainApp;
        this.showDialog = isCheckPrefetch;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public final void onItemAt(int status, AlarmTimerSnapshot alarmTimer) {
        if (status != 1 || alarmTimer == null) {
            mainApp.updateNotification(showDialog, dialogCallback, false, false);
            return;
        }

        long diff = alarmTimer.alarm.startTimeLong - Clock.now().getTimeInMillis();
        // Integer division truncates toward zero. With 9h59m left the value is 9, which counts as
        // near; 10h gives 10, which does not. A past start gives zero or a negative value, which
        // also counts as near.
        long remainingHours = diff / 3600000L;
        // A difference of exactly zero counts as dropped, so an alarm starting this millisecond is
        // treated as passed.
        boolean isAlarmDropped = diff <= 0L;

        mainApp.updateNotification(showDialog, dialogCallback, remainingHours <= 9L, isAlarmDropped);
    }
}

/*
 * Second step of the startup check. It receives the loaded timer details and compares how long the
 * timer has run against a fixed limit. It then either reports through the callback or sets
 * serviceStatus 3 on the timer and saves it.
 */
package app.startup;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;
import app.model2.TableMainTimer;
import app.util.Clock;
import app.util.DailyAlarmTimes;

import timer2.DataMainTimerAndListDetailTimer;

public final class TimeCheckListener implements IndexedCallback<DataMainTimerAndListDetailTimer> {
    public final TableMainTimer timer;
    public final StartupChecker checker;
    public final StartupChecker.Callback callback;

    @Override
    public final void onItemAt(int index, DataMainTimerAndListDetailTimer data) {
        if (index == 1) {
            // A timer whose serviceStatus is not 1 reports (true, true, data) with no time check.
            if (timer.serviceStatus == 1) {
                // Example: startTimeTimer 1,000 ms before now gives elapsedTime 1,000, which is
                // within the limit, so onResult(true, false, data) follows.
                long elapsedTime = Clock.now().getTimeInMillis() - timer.startTimeTimer;
                if (elapsedTime > 1_753_032_704L) {
                    // Past the limit no callback is made here. With data present the answer comes
                    // later through ReportListener after the save; with null data none comes.
                    if (data != null) {
                        data.mainTimer.serviceStatus = 3;
                        Context appContext = BaseApplication.ContextProvider.currentContext().getApplicationContext();
                        // The formatter is refreshed with the application context before the save
                        // starts.
                        util.DateTimeFormatter.refresh(appContext);
                        if (checker.client != null) {
                            checker.client.saveMainTimer(data.mainTimer, new ReportListener(checker, callback));
                        }
                    }
                } else {
                    callback.onResult(true, false, data);
                }
            } else {
                callback.onResult(true, true, data);
            }
        } else {
            callback.onResult(false, false, null);
        }
    }

    public TimeCheckListener(TableMainTimer timer, StartupChecker checker, StartupChecker.Callback callback) {
        this.timer = timer;
        this.checker = checker;
        this.callback = callback;
    }
}

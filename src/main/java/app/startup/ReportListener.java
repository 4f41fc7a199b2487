/*
 * Reacts to the outcome of saving the timer by posting an AlarmTask, built from the checker, the
 * code 2 and the startup callback, onto the main-thread handler.
 */
package app.startup;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.alarm.task.AlarmTask;
import app.callback.IndexedCallback;

public final class ReportListener implements IndexedCallback<String> {
    public final StartupChecker checker;
    public final StartupChecker.Callback callback;

    @Override
    public final void onItemAt(int index, String s) {
        // Neither index nor string is read, so every outcome posts the same task.
        BaseApplication.mainHandler.post(new AlarmTask(checker, 2, callback));
    }

    public ReportListener(StartupChecker checker, StartupChecker.Callback callback) {
        this.checker = checker;
        this.callback = callback;
    }
}

/*
 * Completion callback for saving the main timer. It ignores index and result, posts
 * TimerRefreshTask mode 0 to the application's main handler and updates the type label.
 */
package app.timer.callbacks;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import app.callback.IndexedCallback;

public final class TimerResultCallback implements IndexedCallback<String> {
    public final ShowProcessTimerFragment fragment;

    @Override
    public final void onItemAt(int index, String update) {
        ShowProcessTimerFragment fragment = this.fragment;
        BaseApplication.mainHandler.post(new TimerRefreshTask(fragment, 0));
        // Called directly on the calling thread, unlike the button reset, which is queued on the
        // main handler.
        fragment.updateTypeLabel();
    }

    public TimerResultCallback(ShowProcessTimerFragment fragment) {
        this.fragment = fragment;
    }
}

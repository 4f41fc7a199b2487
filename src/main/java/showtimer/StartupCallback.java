package showtimer;

import app.model2.TableMainTimer;
import app.startup.StartupChecker;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import timer2.DataMainTimerAndListDetailTimer;

/**
 * Result of the startup check of ShowProcessTimerFragment when no timer was just configured: the
 * stored timer is shown again (running ones keep ticking from their saved start, paused ones show
 * their saved total); with nothing to show the screen closes.
 */
public final class StartupCallback implements StartupChecker.Callback {
    public final ShowProcessTimerFragment fragment;

    public StartupCallback(ShowProcessTimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean canStart, boolean correctTimeSet, DataMainTimerAndListDetailTimer data) {
        ShowProcessTimerFragment fragment = this.fragment;
        // The screen closes when the check fails or there is no main timer to show.
        if (!canStart || data == null || data.mainTimer == null) {
            fragment.finishActivity();
            return;
        }
        TableMainTimer mainTimer = data.mainTimer;
        // The fragment and the shared view model hold the same timer object, so screens sharing
        // the view model see it.
        fragment.mainTimer = mainTimer;
        fragment.shareViewModel.mainTimer = mainTimer;
        // The labels are set first, in both branches, before any ticking or saved total is shown.
        fragment.updateTypeLabel();
        fragment.updateStopwatchLabel(mainTimer);
        if (mainTimer.serviceStatus == 1) {
            // Running: the saved start time and total are restored and the ticker goes on.
            fragment.startTicker(false);
        } else {
            // Set up or paused: the saved total is shown until the user continues.
            fragment.state = mainTimer.serviceStatus;
            // Base and elapsed both start at the saved total, so the display resumes from it
            // instead of from zero.
            fragment.baseTime = mainTimer.totalTimeCounter;
            fragment.elapsedTime = mainTimer.totalTimeCounter;
        }
        // Runs after either branch, so both the running and the paused display are refreshed.
        fragment.postRefresh();
    }
}

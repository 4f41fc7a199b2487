/*
 * Replaces the system back action with the fragment's finishActivity call for as long as the
 * callback is registered and enabled.
 */
package app.timer.callbacks;

import androidx.activity.OnBackPressedCallback;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final ShowProcessTimerFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        fragment.finishActivity();
    }

    public BackPressCallback(ShowProcessTimerFragment fragment) {
        // Passing true makes the callback enabled from construction, so it intercepts back presses
        // as soon as it is added to a dispatcher.
        super(true);
        this.fragment = fragment;
    }
}

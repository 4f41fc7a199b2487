package alarmview;

import androidx.activity.OnBackPressedCallback;

import com.vellavan.curriculumplanning.view.fragment.showProcessAlarm.ShowProcessAlarmFragment;

/**
 * Back on the running-alarm screen: the same as its close button, the main app opens and this
 * activity finishes.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final ShowProcessAlarmFragment fragment;

    public BackPressCallback(ShowProcessAlarmFragment fragment) {
        // Enabled from the start, so back is taken over as long as the callback is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // The default back handling does not run; openMainApp does the closing.
        fragment.openMainApp();
    }
}

/*
 * Runnable that updates the timer screen in one of two modes; TimerResultCallback posts mode 0
 * after a stopped timer is saved. The other mode records one more study switch in shared
 * preferences. If the current timer's testFlag is 1 or 2, it shows a confirmation built from two
 * string resources. It then runs checkConflicts(false). All view changes go through the nullable
 * binding and are skipped when it is null.
 */
package app.timer.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import databinding.ProcessShowTimerBinding;
import app.preferences.SettingsKt;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import app.model2.TableMainTimer;
import viewstate.ViewStateUtils;

/**
 * Mode 0 puts the control buttons back into their stopped state; any other mode
 * counts a free study switch and reports the saved study time.
 */
public final class TimerRefreshTask implements Runnable {
    public final int mode;
    public final ShowProcessTimerFragment fragment;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    // Each control reads fragment.binding afresh and passes null to ViewStateUtils
                    // when the binding is gone.
                    ShowProcessTimerFragment fragment = this.fragment;
                    ProcessShowTimerBinding binding = fragment.binding;
                    ViewStateUtils.setStopEnabled(binding != null ? binding.icStop : null, false);
                    ProcessShowTimerBinding binding1 = fragment.binding;
                    ViewStateUtils.setEditEnabled(binding1 != null ? binding1.icEdit : null, false);
                    ProcessShowTimerBinding binding2 = fragment.binding;
                    ViewStateUtils.setTypeEnabled(binding2 != null ? binding2.icType : null, false);
                    ProcessShowTimerBinding binding3 = fragment.binding;
                    // Here the three controls are disabled and icStopPlay is shown; TimerResetTask
                    // mode 0 enables them and hides icStopPlay, while both hide icPlay.
                    ViewStateUtils.setVisible(binding3 != null ? binding3.icPlay : null, false);
                    ProcessShowTimerBinding binding4 = fragment.binding;
                    ViewStateUtils.setVisible(binding4 != null ? binding4.icStopPlay : null, true);
                    return;
                }
            default:
                {
                    ShowProcessTimerFragment fragment = this.fragment;
                    fragment.updateTypeLabel();
                    // Example: if getFreeSwitchStudyCount returns 4, then 5 is written under
                    // NUMBER_OF_FREE_SWITCH_STUDY in the private "setting" preferences.
                    // TypeSelectDialogLambda lets free users open the type dialog only while the
                    // count it reads is at most 10.
                    int switchCount = SettingsKt.getFreeSwitchStudyCount(fragment.requireContext()) + 1;
                    SharedPreferences.Editor editor =
                            fragment.requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                    editor.putInt("NUMBER_OF_FREE_SWITCH_STUDY", switchCount);
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, so the new count is readable right away.
                    editor.apply();
                    ProcessShowTimerBinding binding = fragment.binding;
                    if (binding != null) {
                        TableMainTimer timer = fragment.mainTimer;
                        ConstraintLayout root;
                        String saved;
                        String next;
                        // testFlag 1 pairs the saved message with the test-study prompt, and 2
                        // pairs it with the descriptive-study prompt; a null timer or any other
                        // flag shows no message.
                        if (timer != null && timer.testFlag == 1) {
                            root = binding.rootView;
                            saved = fragment.requireContext().getResources().getString(R.string.study_time_saved);
                            next = fragment.requireContext().getResources().getString(R.string.start_test_study);
                            // The two strings are joined with two spaces between them.
                            TextBitmapRenderer.showMessage(root, saved + "  " + next);
                        } else {
                            TableMainTimer timer1 = fragment.mainTimer;
                            if (timer1 != null && timer1.testFlag == 2) {
                                root = binding.rootView;
                                saved = fragment.requireContext().getResources().getString(R.string.study_time_saved);
                                next = fragment.requireContext().getResources()
                                        .getString(R.string.start_descriptive_study);
                                TextBitmapRenderer.showMessage(root, saved + "  " + next);
                            }
                        }
                    }
                    // Runs even when binding is null, and always after any message has been shown.
                    fragment.checkConflicts(false);
                    return;
                }
        }
    }

    public TimerRefreshTask(ShowProcessTimerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}

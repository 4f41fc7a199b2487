package app.timer.callbacks;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import app.callback.IndexedCallback;
import app.dialog.numbertest.StudyChangeDialog;

/**
 * Callback executed after saving an activity during a study change.
 * Dismisses the dialog and switches to the selected timer mode.
 */
public final class PickerResultCallback implements IndexedCallback<String> {
    public final StudyChangeDialog picker;
    public final ShowProcessTimerFragment fragment;
    public final int type;

    @Override
    public final void onItemAt(int index, String update) {
        // Runs for any reported index, so the mode changes even when the save result is an error.
        picker.dismiss();
        fragment.resetTimer(type);
    }

    public PickerResultCallback(StudyChangeDialog picker, ShowProcessTimerFragment fragment, int type) {
        this.picker = picker;
        this.fragment = fragment;
        this.type = type;
    }
}

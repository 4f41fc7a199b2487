package app.timer.callbacks;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import java.util.Calendar;

import app.dialog.numbertest.StudyChangeDialog;
import timer2.GetNumberTrueAndFalseTestModel;

/**
 * Listener for the study change dialog. Converts the selected position to a timer
 * mode and triggers the matching logic in the fragment.
 */
public final class CalendarPickerListener implements StudyChangeDialog.OnStudyChangeListener {
    public final ShowProcessTimerFragment fragment;
    public final StudyChangeDialog calendarPicker;

    @Override
    public final void onConfirm(
            int position,
            boolean hasNewActivity,
            Calendar calendarStartNew,
            GetNumberTrueAndFalseTestModel detail) {
        // Position 1 maps to mode 2; every other position maps to mode 1.
        int t = position == 1 ? 2 : 1;
        ShowProcessTimerFragment fragment = this.fragment;
        StudyChangeDialog picker = calendarPicker;

        if (hasNewActivity) {
            // Save the current activity first, then dismiss and switch the mode.
            fragment.loadRecordsAndSave(true, detail, new PickerResultCallback(picker, fragment, t));
        } else {
            // Nothing to save: just dismiss the dialog and change the timer mode immediately.
            picker.dismiss();
            fragment.resetTimer(t);
        }
    }

    /** User dismissed the dialog. */
    @Override
    public final void onCancel() {
        fragment.checkConflicts(true);
    }

    public CalendarPickerListener(ShowProcessTimerFragment fragment, StudyChangeDialog calendarPicker) {
        this.fragment = fragment;
        this.calendarPicker = calendarPicker;
    }
}

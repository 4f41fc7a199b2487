package app.timer.callbacks;

import app.dialog.numbertest.EditRoutineFragment;
import app.dialog.numbertest.StudyChangeDialog;
import app.model2.TableMainTimer;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

/**
 * The test/descriptive choice made while a study timer is paused (TypeSelectDialogLambda): a new
 * type opens StudyChangeDialog, whose yes saves the time so far and then starts the timer again
 * from zero under that type (CalendarPickerListener); the same type, or a cancel, lets the paused
 * timer go on.
 */
public final class RoutineSavedListener implements EditRoutineFragment.NumberTestDialogListener {
    public final TableMainTimer timer;
    public final ShowProcessTimerFragment fragment;

    public RoutineSavedListener(TableMainTimer timer, ShowProcessTimerFragment fragment) {
        this.timer = timer;
        this.fragment = fragment;
    }

    @Override
    public final void onTypeSelected(int type) {
        // testFlag holds the current type (1 test, 2 descriptive); picking that same type is no
        // change, so the timer just resumes.
        if (type != timer.testFlag) {
            // The dialog gets the current type and the elapsed time.
            StudyChangeDialog dialog = new StudyChangeDialog(timer.testFlag, fragment.elapsedTime, timer);
            dialog.setListener(new CalendarPickerListener(fragment, dialog));
            dialog.show(fragment.getChildFragmentManager(), "dialogChangeTypeStudyAtTimerFragment");
        } else {
            ShowProcessTimerFragment.resumeTimer(fragment);
        }
    }

    @Override
    public final void onCancel3() {
        ShowProcessTimerFragment.resumeTimer(fragment);
    }

    /**
     * A dismiss does not resume the timer; here only a cancel or the same type does.
     */
    @Override
    public final void onDismiss3() {
    }
}

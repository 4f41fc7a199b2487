package app.timer.callbacks;

import app.dialog.numbertest.EditRoutineFragment;
import app.model2.TableMainTimer;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

/**
 * The test/descriptive choice made while a study timer is paused (TypeSelectDialogLambda): a new
 * type saves the time so far and starts the timer again from zero under that type (resetTimer);
 * the same type, or a cancel, lets the paused timer go on.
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
        if (type != timer.testFlag) {
            fragment.resetTimer(type);
        } else {
            ShowProcessTimerFragment.resumeTimer(fragment);
        }
    }

    @Override
    public final void onCancel3() {
        ShowProcessTimerFragment.resumeTimer(fragment);
    }

    @Override
    public final void onDismiss3() {
    }
}

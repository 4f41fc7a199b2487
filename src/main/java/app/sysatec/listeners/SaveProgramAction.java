/*
 * On invoke, validates the fragment's edited activity and shows a toast for the first rule it
 * breaks. Otherwise it marks the activity active and starts a conflict check, whose result goes to
 * ConflictCallback. It returns Unit in every case and does not use its argument.
 */
package app.sysatec.listeners;

import app.schedule.conflict.ConflictChecker;
import kotlin.Unit;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import model.activity.ActivityEntity;
import app.util.Clock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveProgramAction extends Lambda implements Function1 {
    public final EditItemProgramDailyStudyFragment fragment;

    public SaveProgramAction(EditItemProgramDailyStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        ActivityEntity modelProgram = fragment.alarmData;
        // With no edited activity there is nothing to check, so no message or check happens.
        if (modelProgram == null) return Unit.INSTANCE;

        String strMsg = "";
        int error_key = 0;

        // The checks run in order and stop at the first failure, so at most one message is shown;
        // a time of 0 counts as unset. For example, start 0 and end 0 reports only the missing
        // start time. Equal nonzero times hit the "not same" message before the ordering check can
        // run.
        if (modelProgram.startTimeLong == 0) {
            error_key = 1;
            strMsg = fragment.requireContext().getResources().getString(R.string.enter_start_time_program);
        } else {
            if (modelProgram.endTimeLong == 0) {
                error_key = 1;
                strMsg = fragment.requireContext().getResources().getString(R.string.enter_end_time_program);
            } else {
                if (modelProgram.startTimeLong == modelProgram.endTimeLong) {
                    error_key = 1;
                    strMsg = fragment.requireContext().getResources().getString(R.string.start_end_times_should_not_same);
                } else {
                    if (modelProgram.startTimeLong > modelProgram.endTimeLong) {
                        error_key = 1;
                        strMsg = fragment.requireContext().getResources().getString(R.string.start_time_program_should_not_earlier_end_time);
                    } else {
                        // Only the end time is compared with now, so a program that has already
                        // started but ends later passes. An end time exactly equal to now fails,
                        // because the test is >=.
                        if (Clock.now().getTimeInMillis() >= modelProgram.endTimeLong) {
                            error_key = 1;
                            strMsg = fragment.requireContext().getResources().getString(R.string.end_time_program_must_not_passed);
                        }
                    }
                }
            }
        }


        if (error_key == 1) TextBitmapRenderer.showToast(fragment.requireContext(), strMsg);
        else {

            // The flag is set before the check starts, so the entity handed to the checker, and
            // later to observeAlarm, is already active.
            if (!modelProgram.statusActive)
                modelProgram.statusActive = true;

            new ConflictChecker(fragment.requireContext(), fragment.viewModel, fragment.alarmsViewModel).scheduleConflictCheck(
                    modelProgram, new ConflictCallback(modelProgram, fragment), true
            );

        }

        return Unit.INSTANCE;
    }
}

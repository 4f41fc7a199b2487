/*
 * Receives the hour and minute picked in a TimeLengthRestDialog, stores the total as the routine's
 * rest length in minutes, and posts a RoutineTaskRunnable on the fragment's rest-time view with
 * that value.
 */
package app.routine.edit;

import app.timepicker.TimeLengthRestDialog;
import app.routine.table.TableDetailRoutineProgram;
import app.ui.binding.EditItemProgramDailyStudyBinding;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

// TimeChangeListener برای تغییر زمان استراحت برنامه (ساعت:دقیقه)
public final class ProgramTimeListener implements TimeLengthRestDialog.TimeChangeListener {
    public final TableDetailRoutineProgram routine;
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public ProgramTimeListener(TableDetailRoutineProgram tableDetailRoutineProgram, EditItemRoutineProgramDailyStudyFragment editProgramDialogFragment) {
        this.routine = tableDetailRoutineProgram;
        this.fragment = editProgramDialogFragment;
    }

    @Override
    public final void onTimeChanged(int hour, int minute) {
        // محاسبه مدت زمان استراحت به دقیقه
        this.routine.lengthRest = (hour * 60) + minute;
        EditItemRoutineProgramDailyStudyFragment editProgramDialogFragment = this.fragment;
        EditItemProgramDailyStudyBinding binding = editProgramDialogFragment.binding;
        // With no binding the minutes are still stored on the routine, but no view update is
        // queued. View.post runs the runnable later on the view's UI thread.
        if (binding != null) {
            binding.timeRest.post(new RoutineTaskRunnable(binding, editProgramDialogFragment, this.routine.lengthRest));
        }
    }
}

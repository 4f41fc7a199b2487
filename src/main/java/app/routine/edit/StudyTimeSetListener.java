/*
 * Receives hours and minutes from TimeLengthStudyDialog and stores their total on the routine's
 * lengthStudy. It then refreshes the study time text through the view's own message queue.
 */
package app.routine.edit;

import alarm.setup.StudyTextRunnable;
import app.routine.table.TableDetailRoutineProgram;
import app.timepicker.TimeLengthStudyDialog;
import app.ui.binding.EditItemProgramDailyStudyBinding;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

public final class StudyTimeSetListener implements TimeLengthStudyDialog.TimeChangeListener {
    public final TableDetailRoutineProgram routine;
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public StudyTimeSetListener(TableDetailRoutineProgram tableDetailRoutineProgram, EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment) {
        this.routine = tableDetailRoutineProgram;
        this.fragment = editItemRoutineProgramDailyStudyFragment;
    }

    @Override
    public final void onTimeChanged(int i, int i2) {
        // Study length is stored in minutes
        int i3 = i * 60 + i2;
        // For example, 1 hour and 30 minutes gives i3 = 90.
        this.routine.lengthStudy = i3;

        EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment = this.fragment;

        EditItemProgramDailyStudyBinding programDailyStudyBinding = editItemRoutineProgramDailyStudyFragment.binding;
        // Without a binding the routine is still updated and only the refresh is skipped.
        // View.post runs StudyTextRunnable on the UI thread with the raw hours and minutes and a
        // final argument of 1.
        if (programDailyStudyBinding != null) {
            programDailyStudyBinding.timeStudy.post(
                    new StudyTextRunnable(programDailyStudyBinding, editItemRoutineProgramDailyStudyFragment, i, i2, 1)
            );
        }
    }
}

/*
 * Click handler for the study edit fragment, with clickType choosing the action. 0 highlights the
 * study type and sets the routine's isTestDescription to 2. Any other value opens
 * TimeLengthRestDialog on the routine's lengthRest. StudyClickListener is its mirror, setting 1
 * and opening the study-length dialog.
 */
package app.routine.edit;

import android.view.View;

import app.routine.table.TableDetailRoutineProgram;
import app.timepicker.TimeLengthRestDialog;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

public final class NoStudyClickListener implements View.OnClickListener {
    public final EditItemRoutineProgramDailyStudyFragment fragment;
    public final int clickType;

    public NoStudyClickListener(EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment, int i) {
        this.clickType = i;
        this.fragment = editItemRoutineProgramDailyStudyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment = this.fragment;
        switch (i) {
            case 0:
                // The highlight runs even when routineItem is null; only the isTestDescription
                // write is skipped.
                editItemRoutineProgramDailyStudyFragment.highlightStudyType();
                TableDetailRoutineProgram tableDetailRoutineProgram = editItemRoutineProgramDailyStudyFragment.routineItem;
                if (tableDetailRoutineProgram != null) {
                    tableDetailRoutineProgram.isTestDescription = 2;
                }
                break;
            default:
                TableDetailRoutineProgram tableDetailRoutineProgram2 = editItemRoutineProgramDailyStudyFragment.routineItem;
                if (tableDetailRoutineProgram2 != null) {
                    TimeLengthRestDialog timeLengthRestDialog = new TimeLengthRestDialog(tableDetailRoutineProgram2.lengthRest);
                    // ProgramTimeListener receives the routine read here instead of looking it up
                    // again. While routineItem is null no dialog opens at all.
                    timeLengthRestDialog.timeListener = new ProgramTimeListener(tableDetailRoutineProgram2, editItemRoutineProgramDailyStudyFragment);
                    timeLengthRestDialog.c0(editItemRoutineProgramDailyStudyFragment.h(), "");
                }
                break;
        }
    }
}

/*
 * Click handler for the study edit fragment, with clickType choosing the action. 0 highlights the
 * no-study type and sets isTestDescription to 1. Any other value opens TimeLengthStudyDialog with
 * the current lengthStudy. NoStudyClickListener is its counterpart, using 2 and the rest-length
 * dialog.
 */
package app.routine.edit;

import android.view.View;

import app.routine.table.TableDetailRoutineProgram;
import app.timepicker.TimeLengthStudyDialog;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

public final class StudyClickListener implements View.OnClickListener {
    public final EditItemRoutineProgramDailyStudyFragment fragment;
    public final int clickType;

    public StudyClickListener(EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment, int i) {
        this.clickType = i;
        this.fragment = editItemRoutineProgramDailyStudyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment = this.fragment;
        switch (i) {
            case 0:
                // highlightNoStudyType runs whether or not routineItem exists; only the flag write
                // needs it.
                editItemRoutineProgramDailyStudyFragment.highlightNoStudyType();
                TableDetailRoutineProgram tableDetailRoutineProgram = editItemRoutineProgramDailyStudyFragment.routineItem;
                if (tableDetailRoutineProgram != null) {
                    tableDetailRoutineProgram.isTestDescription = 1;
                }
                break;
            default:
                TableDetailRoutineProgram tableDetailRoutineProgram2 = editItemRoutineProgramDailyStudyFragment.routineItem;
                if (tableDetailRoutineProgram2 != null) {
                    TimeLengthStudyDialog timeLengthStudyDialog = new TimeLengthStudyDialog(tableDetailRoutineProgram2.lengthStudy);
                    // StudyTimeSetListener receives this routine object directly and writes the
                    // new lengthStudy into it. With a null routineItem no dialog is opened.
                    timeLengthStudyDialog.timeListener = new StudyTimeSetListener(tableDetailRoutineProgram2, editItemRoutineProgramDailyStudyFragment);
                    timeLengthStudyDialog.c0(editItemRoutineProgramDailyStudyFragment.h(), "");
                }
                break;
        }
    }
}

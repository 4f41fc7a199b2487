/*
 * Handles the result of a schedule conflict check for a routine being added. With no conflicts it
 * moves the wizard on, choosing the method by the routine's isStudyNoStudy. With conflicts it
 * opens a ConflictListDialog whose confirm leads through ProgramConflictDialog to saving the
 * routine anyway.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;

import app.callback.IndexedCallback;
import app.routine.table.TableDetailRoutineProgram;
import app.detail2.ConflictListDialog;
import timer2.ConflictModel;

import java.util.ArrayList;

public final class ConflictCheckCallback implements IndexedCallback<ArrayList<ConflictModel>> {
    public final TableDetailRoutineProgram routine;
    public final AddAlarmRoutineActivity activity;

    public ConflictCheckCallback(TableDetailRoutineProgram tableDetailRoutineProgram, AddAlarmRoutineActivity addAlarmRoutineActivity) {
        this.routine = tableDetailRoutineProgram;
        this.activity = addAlarmRoutineActivity;
    }

    @Override
    public final void onItemAt(int i, ArrayList<ConflictModel> obj) {
        // The index argument is ignored, and a null list would throw at isEmpty.
        ArrayList listConflict = (ArrayList) obj;
        boolean isEmpty = listConflict.isEmpty();
        TableDetailRoutineProgram tableDetailRoutineProgram = this.routine;
        AddAlarmRoutineActivity addAlarmRoutineActivity = this.activity;
        // Empty list: type 1 calls advanceStepExtended, type 2 calls advanceStep, and any other
        // type does nothing. The type comes from the built routine, not from the view model.
        if (isEmpty) {
            int studyType = tableDetailRoutineProgram.isStudyNoStudy;
            if (studyType != 1) {
                if (studyType == 2) {
                    addAlarmRoutineActivity.advanceStep();
                    return;
                }
                return;
            }
            addAlarmRoutineActivity.advanceStepExtended();
            return;
        }
        addAlarmRoutineActivity.getClass();
        // The same list object goes to the dialog and to its listener, so a confirm can pass it on
        // to the next dialog.
        ConflictListDialog conflictListDialog = new ConflictListDialog(listConflict);
        conflictListDialog.setListener(new ConflictProgramListener(addAlarmRoutineActivity, tableDetailRoutineProgram, listConflict));
        conflictListDialog.c0(addAlarmRoutineActivity.getSupportFragmentManager(), "showConflictProgramDialogFragment");
    }
}

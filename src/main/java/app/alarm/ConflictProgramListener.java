/*
 * Second step in the conflict flow. Confirming the conflict list opens a ProgramConflictDialog
 * with the same conflicts, and that dialog's ConflictDialogListener saves the routine on confirm.
 * Cancelling stops the flow with nothing saved.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;

import app.detail2.ConflictListDialog;
import app.detail2.ProgramConflictDialog;
import app.routine.table.TableDetailRoutineProgram;
import timer2.ConflictModel;

import java.util.ArrayList;

public final class ConflictProgramListener implements ConflictListDialog.ConflictListListener {
    public final AddAlarmRoutineActivity activity;
    public final TableDetailRoutineProgram routine;
    /**
     * Held by reference from ConflictCheckCallback and passed on unchanged to the next dialog.
     */
    public final ArrayList<ConflictModel> conflicts;

    public ConflictProgramListener(AddAlarmRoutineActivity addAlarmRoutineActivity, TableDetailRoutineProgram tableDetailRoutineProgram, ArrayList<ConflictModel> arrayList) {
        this.activity = addAlarmRoutineActivity;
        this.routine = tableDetailRoutineProgram;
        this.conflicts = arrayList;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        AddAlarmRoutineActivity addAlarmRoutineActivity = this.activity;
        addAlarmRoutineActivity.getClass();
        // Builds a fresh dialog on each confirm and shows it under the tag
        // showConflictProgramDialogFragment, the same tag ConflictCheckCallback uses for the list
        // dialog.
        ProgramConflictDialog programConflictDialog = new ProgramConflictDialog(this.conflicts);
        programConflictDialog.listener = new ConflictDialogListener(this.routine, addAlarmRoutineActivity);
        programConflictDialog.c0(addAlarmRoutineActivity.getSupportFragmentManager(), "showConflictProgramDialogFragment");
    }
}

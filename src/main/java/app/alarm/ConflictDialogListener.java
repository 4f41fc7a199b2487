/*
 * Listener for the last conflict dialog. Confirming saves the routine through the activity even
 * though conflicts were reported, and cancelling does nothing.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;

import app.detail2.ProgramConflictDialog;
import app.routine.table.TableDetailRoutineProgram;

public final class ConflictDialogListener implements ProgramConflictDialog.ProgramConflictListener {
    public final AddAlarmRoutineActivity activity;
    public final TableDetailRoutineProgram routine;

    /**
     * Takes the routine first and the activity second, the reverse of ConflictProgramListener's
     * constructor.
     */
    public ConflictDialogListener(TableDetailRoutineProgram tableDetailRoutineProgram, AddAlarmRoutineActivity addAlarmRoutineActivity) {
        this.activity = addAlarmRoutineActivity;
        this.routine = tableDetailRoutineProgram;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        this.activity.saveDetailRoutine(this.routine);
    }
}

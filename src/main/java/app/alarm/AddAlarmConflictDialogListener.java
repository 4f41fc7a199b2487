/*
 * Second step of the conflict flow. When the user confirms the conflict list, it opens an
 * AlarmConflictDialog over the same conflicts and gives it an AddAlarmDialogListener that carries
 * the first dialog and the flag forward. Cancelling does nothing, so the activity stays on its
 * current step.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;

import app.detail2.AlarmConflictDialog;
import app.detail2.ConflictListDialog;
import timer2.ConflictModel;

import java.util.ArrayList;

public final class AddAlarmConflictDialogListener implements ConflictListDialog.ConflictListListener {
    public final AddAlarmActivity addAlarmActivity;
    public final ConflictListDialog conflictDialog;
    /**
     * Picks the step method the final confirmation calls: true for advanceToStep, false for
     * advanceStep.
     */
    public final boolean deleteAfter;
    public final ArrayList<ConflictModel> conflicts;

    public AddAlarmConflictDialogListener(AddAlarmActivity addAlarmActivity, ConflictListDialog conflictDialog, boolean deleteAfter, ArrayList<ConflictModel> conflicts) {
        this.addAlarmActivity = addAlarmActivity;
        this.conflictDialog = conflictDialog;
        this.deleteAfter = deleteAfter;
        this.conflicts = conflicts;
    }

    @Override
    public final void onConfirm() {

        AddAlarmActivity addAlarmActivity = this.addAlarmActivity;
        AlarmConflictDialog alarmConflictDialog = new AlarmConflictDialog(conflicts);
        // The first dialog is handed on so the next listener can act on it once the second dialog
        // is confirmed.
        alarmConflictDialog.listener = new AddAlarmDialogListener(conflictDialog, deleteAfter, addAlarmActivity);
        alarmConflictDialog.c0(addAlarmActivity.getSupportFragmentManager(), "deleteAlarmConflictDialogFragment");
    }

    @Override
    public final void onCancel() {}
}

/*
 * Final confirmation of the conflict flow. It acts on the earlier conflict list dialog, then moves
 * AddAlarmActivity on by one of two step methods chosen by the flag. Cancel leaves everything as
 * it is.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;

import app.detail2.AlarmConflictDialog;
import app.detail2.ConflictListDialog;

public final class AddAlarmDialogListener implements AlarmConflictDialog.AlarmConflictListener {
    public final ConflictListDialog conflictHandler;
    public final boolean deleteFirst;
    public final AddAlarmActivity addAlarmActivity;


    public AddAlarmDialogListener(ConflictListDialog conflictHandler, boolean deleteFirst, AddAlarmActivity addAlarmActivity) {
        this.conflictHandler = conflictHandler;
        this.deleteFirst = deleteFirst;
        this.addAlarmActivity = addAlarmActivity;
    }

    @Override
    public final void onConfirm() {
        conflictHandler.X(false, false);
        // deleteFirst is true when the flow starts from AddAlarmConflictCheckCallback and false
        // when it starts from AddAlarmConflictCallback.
        if (deleteFirst) {
            addAlarmActivity.advanceToStep();
        } else {
            addAlarmActivity.advanceStep();
        }
    }

    @Override
    public final void onCancel() {

    }
}

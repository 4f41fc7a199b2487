/*
 * Runs the same conflict check as AddAlarmConflictCallback, but every successful path ends in
 * AddAlarmActivity.advanceToStep(). An empty list gets there directly; otherwise it goes through
 * both conflict dialogs, because the listener is created with deleteAfter true.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;

import app.callback.IndexedCallback;
import app.detail2.ConflictListDialog;
import kotlin.jvm.internal.Intrinsics;
import timer2.ConflictModel;

import java.util.ArrayList;

public final class AddAlarmConflictCheckCallback implements IndexedCallback<ArrayList<ConflictModel>> {
    public final AddAlarmActivity addAlarmActivity;

    public AddAlarmConflictCheckCallback(AddAlarmActivity addAlarmActivity) {
        this.addAlarmActivity = addAlarmActivity;
    }

    @Override
    public final void onItemAt(int status, ArrayList<ConflictModel> list) {
        ArrayList<ConflictModel> listConflict = list;
        Intrinsics.checkNotNullParameter(listConflict, "listConflict");
        // Status is not consulted, so a failed call that hands back an empty list also advances.
        if (listConflict.size() == 0) {
            addAlarmActivity.advanceToStep();
        } else {
            ConflictListDialog conflictListDialog = new ConflictListDialog(listConflict);
            // true here is what makes AddAlarmDialogListener call advanceToStep after the user
            // confirms.
            conflictListDialog.setListener(new AddAlarmConflictDialogListener(addAlarmActivity, conflictListDialog, true, listConflict));
            conflictListDialog.c0(addAlarmActivity.getSupportFragmentManager(), "showConflictProgramDialogFragment");
        }
    }
}

/*
 * Receives the conflicts found for a new alarm. An empty list calls AddAlarmActivity.advanceStep()
 * at once. A non-empty list opens a ConflictListDialog whose listener is built with deleteAfter
 * false, so confirming both conflict dialogs also ends in advanceStep().
 */
package app.alarm;

import android.os.Bundle;

import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;

import app.callback.IndexedCallback;
import app.detail2.ConflictListDialog;
import kotlin.jvm.internal.Intrinsics;
import timer2.ConflictModel;

import java.util.ArrayList;

public final class AddAlarmConflictCallback implements IndexedCallback<ArrayList<ConflictModel>> {
    public final AddAlarmActivity addAlarmActivity;

    public AddAlarmConflictCallback(AddAlarmActivity addAlarmActivity) {
        this.addAlarmActivity = addAlarmActivity;
    }

    @Override
    public final void onItemAt(int status, ArrayList<ConflictModel> listConflict) {
        Intrinsics.checkNotNullParameter(listConflict, "listConflict");
        // The status argument is ignored; only whether the list is empty decides the path.
        if (listConflict.size() == 0) {
            addAlarmActivity.advanceStep();
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_DATA", listConflict);

            ConflictListDialog conflictListDialog = new ConflictListDialog(listConflict);
            // false routes the final confirmation in AddAlarmDialogListener to advanceStep rather
            // than advanceToStep.
            conflictListDialog.setListener(new AddAlarmConflictDialogListener(addAlarmActivity, conflictListDialog, false, listConflict));
            conflictListDialog.c0(addAlarmActivity.getSupportFragmentManager(), "showConflictProgramDialogFragment");
        }
    }
}

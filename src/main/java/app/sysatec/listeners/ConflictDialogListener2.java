/*
 * Second step of the conflict flow. Confirming the ConflictListDialog opens an AlarmConflictDialog
 * with the same conflict list and a DeleteConflictDialogListener that holds the first dialog.
 * Cancelling does nothing.
 */
package app.sysatec.listeners;

import app.detail2.AlarmConflictDialog;
import app.detail2.ConflictListDialog;
import timer2.ConflictModel;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;

import java.util.ArrayList;

public final class ConflictDialogListener2 implements ConflictListDialog.ConflictListListener {

    public final EditItemProgramDailyNoStudyFragment fragment;

    public final ConflictListDialog dialog;

    public final ArrayList<ConflictModel> conflicts;


    public ConflictDialogListener2(
            EditItemProgramDailyNoStudyFragment fragment,
            ConflictListDialog dialog,
            ArrayList<ConflictModel> conflicts) {

        this.fragment = fragment;
        this.dialog = dialog;
        this.conflicts = conflicts;
    }

    @Override
    public final void onConfirm() {
        fragment.getClass();
        // The same list object is reused, so the second dialog receives exactly the conflicts
        // given to ConflictListDialog.
        AlarmConflictDialog deleteDialog = new AlarmConflictDialog(conflicts);
        deleteDialog.listener = new DeleteConflictDialogListener(dialog, fragment);
        deleteDialog.c0(fragment.h(), "deleteAlarmConflictDialogFragment");
    }

    @Override
    public final void onCancel() {
    }
}

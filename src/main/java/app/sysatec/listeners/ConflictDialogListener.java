/*
 * Reacts to the conflict list dialog on the daily study edit screen. Confirming opens a second
 * dialog over the same conflicts. Its listener keeps the list dialog and the fragment, so it can
 * act on both after the user confirms again. Cancelling does nothing.
 */
package app.sysatec.listeners;

import app.detail2.AlarmConflictDialog;
import app.detail2.ConflictListDialog;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import timer2.ConflictModel;

import java.util.ArrayList;

/**
 * Listener for ConflictListDialog actions in EditItemProgramDailyStudyFragment.
 */
public final class ConflictDialogListener implements ConflictListDialog.ConflictListListener {

    public final EditItemProgramDailyStudyFragment fragment;
    public final ConflictListDialog conflictDialog;
    /**
     * Handed as the same reference to the follow-up dialog when the user confirms.
     */
    public final ArrayList<ConflictModel> conflicts;

    public ConflictDialogListener(EditItemProgramDailyStudyFragment fragment,
                                  ConflictListDialog conflictDialog,
                                  ArrayList<ConflictModel> conflicts) {
        this.fragment = fragment;
        this.conflictDialog = conflictDialog;
        this.conflicts = conflicts;
    }

    /**
     * Shown through the fragment manager that holds the fragment rather than its child manager,
     * under a fixed tag.
     */
    @Override
    public final void onConfirm() {
        AlarmConflictDialog deleteDialog = new AlarmConflictDialog(conflicts);
        deleteDialog.listener = new DeleteAlarmConflictListener(conflictDialog, fragment);
        deleteDialog.show(fragment.getParentFragmentManager(), "deleteAlarmConflictDialogFragment");
    }

    @Override
    public final void onCancel() {
    }
}

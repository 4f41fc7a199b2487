/*
 * Handles the answer to the first conflict dialog. On confirm it opens a ProgramConflictDialog
 * over the same conflict list, wired to a ConflictDialogConfirmCallback that holds the first
 * dialog and the fragment. Cancel does nothing.
 */
package app.routine.edit;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import java.util.ArrayList;

import app.detail2.ConflictListDialog;
import app.detail2.ProgramConflictDialog;
import timer2.ConflictModel;

public final class ConflictDialogCallback implements ConflictListDialog.ConflictListListener {
    public final EditItemRoutineProgramDailyStudyFragment fragment;
    public final ConflictListDialog conflictDialog;
    public final ArrayList<ConflictModel> conflicts;

    public ConflictDialogCallback(EditItemRoutineProgramDailyStudyFragment fragment,
                                  ConflictListDialog conflictDialog,
                                  ArrayList<ConflictModel> conflicts) {
        this.fragment = fragment;
        this.conflictDialog = conflictDialog;
        this.conflicts = conflicts;
    }

    @Override
    public void onConfirm() {

        ProgramConflictDialog newDialog = new ProgramConflictDialog(conflicts);

        // The first dialog travels into the confirm callback, which acts on it only when this
        // second dialog is confirmed.
        ProgramConflictDialog.ProgramConflictListener confirmListener =
                new ConflictDialogConfirmCallback(conflictDialog, fragment);

        newDialog.listener = confirmListener;

        newDialog.c0(fragment.h(), "showConflictProgramDialogFragment");
    }

    /**
     * Cancel leaves both the dialogs and the routine item untouched here.
     */
    @Override
    public void onCancel() {
    }
}

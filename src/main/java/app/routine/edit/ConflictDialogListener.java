/*
 * First step of the conflict flow on the no-study edit screen. Confirming the conflict list opens
 * a ProgramConflictDialog over the same conflicts, tagged showConflictProgramDialogFragment. The
 * routine is saved only if that second dialog is confirmed too. Cancelling the list does nothing,
 * so no second dialog appears.
 */
package app.routine.edit;

import app.detail2.ConflictListDialog;
import app.detail2.ProgramConflictDialog;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

import java.util.ArrayList;

import timer2.ConflictModel;

public final class ConflictDialogListener implements ConflictListDialog.ConflictListListener {
    public final ArrayList<ConflictModel> conflicts;
    public final ConflictListDialog conflictDialog;
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

    public ConflictDialogListener(EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment, ConflictListDialog conflictListDialog, ArrayList<ConflictModel> arrayList) {
        this.fragment = editItemRoutineProgramDailyNoStudyFragment;
        this.conflictDialog = conflictListDialog;
        this.conflicts = arrayList;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = this.fragment;
        editItemRoutineProgramDailyNoStudyFragment.getClass();
        ProgramConflictDialog programConflictDialog = new ProgramConflictDialog(this.conflicts);
        // The list dialog is carried along so that ConflictDialogDismissListener can call X(false,
        // false) on it before saving.
        programConflictDialog.listener = new ConflictDialogDismissListener(conflictDialog, editItemRoutineProgramDailyNoStudyFragment);
        programConflictDialog.c0(editItemRoutineProgramDailyNoStudyFragment.h(), "showConflictProgramDialogFragment");
    }
}

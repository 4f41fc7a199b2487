/*
 * Second step of the conflict flow built by ConflictDialogListener. When the program-conflict
 * dialog is confirmed, it calls X(false, false) on the conflict list dialog and then saves the
 * fragment's routineItem through updateTimesAndSave. onCancel is empty, so nothing is saved on
 * that path.
 */
package app.routine.edit;

import app.detail2.ConflictListDialog;
import app.detail2.ProgramConflictDialog;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

public final class ConflictDialogDismissListener implements ProgramConflictDialog.ProgramConflictListener {
    public final ConflictListDialog conflictDialog;
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;

    public ConflictDialogDismissListener(ConflictListDialog conflictListDialog, EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment) {
        this.conflictDialog = conflictListDialog;
        this.fragment = editItemRoutineProgramDailyNoStudyFragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        this.conflictDialog.X(false, false);
        EditItemRoutineProgramDailyNoStudyFragment.updateTimesAndSave(this.fragment, this.fragment.routineItem);
    }
}

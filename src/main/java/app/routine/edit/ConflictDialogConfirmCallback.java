/*
 * Completes the two-step conflict confirmation for the study edit screen. On confirm it calls
 * X(false, false) on the first conflict dialog and then saves the fragment's routine item with its
 * times; cancel does nothing.
 */
package app.routine.edit;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import app.detail2.ConflictListDialog;
import app.detail2.ProgramConflictDialog;

public final class ConflictDialogConfirmCallback implements ProgramConflictDialog.ProgramConflictListener {
    public final ConflictListDialog conflictDialog;
    public final EditItemRoutineProgramDailyStudyFragment fragment;

    public ConflictDialogConfirmCallback(ConflictListDialog conflictDialog,
                                         EditItemRoutineProgramDailyStudyFragment fragment) {
        this.conflictDialog = conflictDialog;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        conflictDialog.X(false, false);
        // routineItem is read from the fragment when confirm happens, not when this callback was
        // built.
        EditItemRoutineProgramDailyStudyFragment.updateTimesAndSave(
                fragment.routineItem,
                fragment
        );
    }

    @Override
    public void onCancel() {
    }
}

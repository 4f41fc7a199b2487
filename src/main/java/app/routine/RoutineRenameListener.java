package app.routine;

import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

import app.routine.conflict.RoutineProgramViewModel;
import app.routine.dialog.NameRoutineDialog;
import app.routine.table.TableMainRoutineProgram;

/**
 * New name for the routine CreateRoutineProgramFragment edits: the name is checked against the
 * other routines (the routine's own row does not count) and saved; RoutineNameCallback shows the
 * outcome and, on failure, puts the saved name back.
 */
public final class RoutineRenameListener implements NameRoutineDialog.NameDialogListener {
    public final CreateRoutineProgramFragment fragment;

    public RoutineRenameListener(CreateRoutineProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNameConfirmed(String name) {
        // The routine and view model are read from the fragment on each confirm, not kept by this
        // listener.
        final TableMainRoutineProgram routine = fragment.firstRoutineItems;
        final RoutineProgramViewModel viewModel = fragment.mainRoutineViewModel;
        // Nothing is renamed or saved while the fragment has no routine or view model.
        if (routine == null || viewModel == null) {
            return;
        }
        // The name is set before the check, so the check sees the new name.
        routine.setNameRoutineProgram(name);
        final RoutineNameCallback callback = new RoutineNameCallback(routine, fragment, name);
        viewModel.checkConflict(routine, true, (index, message) -> {
            // Only index 1 leads to the save; every other outcome goes straight to the callback
            // with its message.
            if (index == 1) {
                viewModel.saveRoutine(routine, callback);
            } else {
                callback.onItemAt(index, message);
            }
        });
    }
}

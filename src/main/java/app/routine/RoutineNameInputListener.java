/*
 * Turns a name confirmed in NameRoutineDialog into a new routine. The routine is sent through the
 * main view model's conflict check, and AddRoutineCallback receives the outcome.
 */
package app.routine;

import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.routine.conflict.RoutineProgramViewModel;
import app.routine.dialog.NameRoutineDialog;
import app.routine.table.TableMainRoutineProgram;

public final class RoutineNameInputListener implements NameRoutineDialog.NameDialogListener {
    public final RoutineProgramFragment fragment;

    public RoutineNameInputListener(RoutineProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNameConfirmed(String name) {
        // The routine is freshly created, so only its name is set before the check.
        TableMainRoutineProgram routine = new TableMainRoutineProgram();
        routine.setNameRoutineProgram(name);
        RoutineProgramFragment self = fragment;
        RoutineProgramViewModel viewModel = self.mainRoutineViewModel;
        if (viewModel != null) {
            // The same routine object is handed to AddRoutineCallback, so the later task sees
            // exactly what was checked.
            viewModel.checkConflict(routine, false, new AddRoutineCallback(self, routine));
        } else {
            throw null;
        }
    }
}

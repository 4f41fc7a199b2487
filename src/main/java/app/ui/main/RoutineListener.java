/*
 * Handles the save result for SaveRoutineDialog. On index 1 it loads all routines through a
 * FirstRoutineCheckCallback holding the view model, the saved program and a SuccessListener. Any
 * other index reports onConfirm(false).
 */
package app.ui.main;

import app.callback.IndexedCallback;
import app.routine.conflict.FirstRoutineCheckCallback;
import app.routine.conflict.RoutineProgramViewModel;
import app.routine.table.TableMainRoutineProgram;

import mf.g_2;

public final class RoutineListener implements IndexedCallback<String> {
    public final SaveRoutineDialog dialog;

    @Override
    public final void onItemAt(int index, String s) {
        SaveRoutineDialog d = dialog;
        if (index == 1) {
            // A null viewModel calls g_2.j, then throw null raises a NullPointerException before
            // any loading starts.
            RoutineProgramViewModel viewModel = d.viewModel;
            if (viewModel == null) {
                g_2.j("mainRoutineViewModel");
                throw null;
            }
            SuccessListener successListener = new SuccessListener(d);
            TableMainRoutineProgram mainRoutineProgram = d.presenter;
            g_2.f("mainRoutineProgram", mainRoutineProgram);
            viewModel.loadAllRoutines((IndexedCallback) new FirstRoutineCheckCallback(viewModel, mainRoutineProgram, successListener));
        } else if (d.resultListener != null) {
            d.resultListener.onConfirm(false);
        }
    }

    public RoutineListener(SaveRoutineDialog dialog) {
        this.dialog = dialog;
    }
}

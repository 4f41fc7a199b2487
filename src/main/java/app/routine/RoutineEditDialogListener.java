/*
 * Reacts to the choices made in the edit-or-select dialog for one routine. Selecting a run shows a
 * message when the id is 0, and otherwise moves to the set-date screen. Pressing edit moves to the
 * create routine screen. Both routes pass this listener's routine id under BUNDLE_ID_MAIN_ROUTINE
 * and navigate only while RoutineProgramFragment is still the current destination.
 */
package app.routine;

import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.routine.dialog.EditOrSelectRoutineDialog;
import app.routine.table.TableMainRoutineProgram;
import app.ui.binding.ListScreenBinding;
import androidx.navigation.NavDestination;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

public final class RoutineEditDialogListener implements EditOrSelectRoutineDialog.RoutineDialogListener {
    public final RoutineProgramFragment fragment;
    public final TableMainRoutineProgram routine;

    public RoutineEditDialogListener(RoutineProgramFragment fragment, TableMainRoutineProgram routine) {
        this.fragment = fragment;
        this.routine = routine;
    }

    @Override
    public final void onRoutineSelected(long routineId) {
        RoutineProgramFragment self = fragment;
        CoordinatorLayout root = null;
        // An id of 0 stops here with the There_no_program_run message, and no navigation is tried.
        if (routineId == 0) {
            ListScreenBinding binding = self.binding;
            if (binding != null) {
                // With no binding, the message is shown with a null root view.
                root = (CoordinatorLayout) binding.rightPicker;
            }
            String str = self.getString(R.string.There_no_program_run);
            TextBitmapRenderer.showMessage(root, str);
            return;
        }
        RoutineProgramFragment currentFragment = self;
        NavDestination currentDest = qc.a_2.j(currentFragment).getCurrentDestination();
        // Checking the destination id first ignores the selection once navigation has already left
        // this screen.
        boolean shouldNavigate = currentDest != null && currentDest.getId() == R.id.RoutineProgramFragment;
        if (shouldNavigate) {
            Bundle args = new Bundle();
            // The bundle carries the stored routine's id, not the routineId argument.
            args.putLong("BUNDLE_ID_MAIN_ROUTINE", routine.id);
            qc.a_2.j(currentFragment).navigate(R.id.action_SetRoutineDateFragment, args, null);
        }
    }

    @Override
    public final void onEditClicked() {
        RoutineProgramFragment self = fragment;
        NavDestination currentDest = qc.a_2.j(self).getCurrentDestination();
        boolean shouldNavigate = currentDest != null && currentDest.getId() == R.id.RoutineProgramFragment;
        if (shouldNavigate) {
            Bundle args = new Bundle();
            // As in onRoutineSelected, the id comes from the stored routine.
            args.putLong("BUNDLE_ID_MAIN_ROUTINE", routine.id);
            qc.a_2.j(self).navigate(R.id.action_CreateRoutineProgramFragment, args, null);
        }
    }
}

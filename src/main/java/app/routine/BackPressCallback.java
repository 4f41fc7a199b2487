/*
 * Handles the system back press on the routine list screen. With routines loaded, it clears the
 * adapter's selection and calls observeRoutines instead of leaving; with none, it pops the back
 * stack.
 */
package app.routine;

import androidx.activity.OnBackPressedCallback;

import app.detail.RoutineAdapter;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;

import java.util.Collection;

public final class BackPressCallback extends OnBackPressedCallback {
    public final RoutineProgramFragment fragment;

    public BackPressCallback(RoutineProgramFragment fragment) {
        // Passing true registers the callback as enabled from the start, so it intercepts every
        // back press until it is disabled.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        RoutineProgramFragment self = fragment;
        Collection routines = self.firstRoutineItems;

        boolean hasRoutines = false;
        // A null list counts as empty and leads to the pop branch.
        if (routines != null && !routines.isEmpty()) {
            hasRoutines = true;
        }

        if (hasRoutines) {
            RoutineAdapter adapter = self.routineAdapter;
            if (adapter != null) {
                adapter.clearSelection();
            }
            self.observeRoutines();
        } else {
            qc.a_2.j(self).popBackStack();
        }
    }
}

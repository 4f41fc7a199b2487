/*
 * Opens the create routine screen for one routine id when run, passing the id under
 * BUNDLE_ID_MAIN_ROUTINE.
 */
package app.routine;

import android.os.Bundle;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import androidx.navigation.NavDestination;

public final class NavigateEditRoutineRunnable implements Runnable {
    public final RoutineProgramFragment fragment;
    public final long routineId;

    public NavigateEditRoutineRunnable(RoutineProgramFragment fragment, long routineId) {
        this.fragment = fragment;
        this.routineId = routineId;
    }

    @Override
    public final void run() {
        RoutineProgramFragment self = fragment;
        NavDestination currentDestination = qc.a_2.j(self).getCurrentDestination();
        // Navigation happens only while the current destination is RoutineProgramFragment. A null
        // destination or any other screen makes run do nothing, so a run after the screen has
        // changed is ignored.
        boolean shouldNavigate = currentDestination != null && currentDestination.getId() == R.id.RoutineProgramFragment;
        if (shouldNavigate) {
            Bundle bundle = new Bundle();
            bundle.putLong("BUNDLE_ID_MAIN_ROUTINE", routineId);
            qc.a_2.j(self).navigate(R.id.action_CreateRoutineProgramFragment, bundle, null);
        }
    }
}

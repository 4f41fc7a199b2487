package schedule.tabs;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.navigation.AlarmSaveCallback;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

/**
 * A Runnable task that navigates to the routine program creation screen for a specific routine.
 */
public final class RoutineNavigateTask implements Runnable {

    private final DailyHomeFragment fragment;
    private final long routineId;

    /**
     * Constructs the navigation task.
     *
     * @param fragment  The {@link DailyHomeFragment} instance to navigate from.
     * @param routineId The ID of the main routine.
     */
    public RoutineNavigateTask(DailyHomeFragment fragment, long routineId) {
        this.fragment = fragment;
        this.routineId = routineId;
    }

    /**
     * Executes the navigation action.
     * It navigates only while the home screen is the current destination, passing
     * the routine's ID in a bundle.
     */
    @Override
    public void run() {
        // Navigating from any other destination could fail because the action may not exist there,
        // so the current destination is checked first.
        NavController navController = AlarmSaveCallback.findNavController(fragment);
        NavDestination activeFragment = navController.getCurrentDestination();
        boolean isActiveFragment = activeFragment != null && activeFragment.getId() == R.id.DailyHomeFragment;
        if (isActiveFragment) {
            Bundle bundle = new Bundle();
            // The routine's ID goes under this key; the target screen must read the same key.
            bundle.putLong("BUNDLE_ID_MAIN_ROUTINE", routineId);
            NavController controller = AlarmSaveCallback.findNavController(fragment);
            controller.navigate(R.id.action_CreateRoutineProgramFragment, bundle, null);
        }
    }
}

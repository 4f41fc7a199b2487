package schedule.tabs;

import alarm.setup.AlarmTextRunnable;

import androidx.annotation.NonNull;

import app.routine.conflict.RoutineProgramViewModel;
import app.routine.dialog.NameRoutineDialog;
import app.routine.table.TableMainRoutineProgram;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

/**
 * Listener for handling the confirmed name from {@link NameRoutineDialog}.
 * After a name is provided, it passes a new routine with that name to the main routine ViewModel.
 */
public final class RoutineNameListener implements NameRoutineDialog.NameDialogListener {

    private final DailyHomeFragment fragment;

    /**
     * Constructor for RoutineNameListener.
     *
     * @param fragment The {@link DailyHomeFragment} instance.
     */
    public RoutineNameListener(DailyHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the user confirms a name in the {@link NameRoutineDialog}.
     * It creates a new {@link TableMainRoutineProgram} object and initiates a conflict
     * check with the main routine ViewModel; the result is handled on the background executor.
     *
     * @param name The name entered by the user for the routine.
     */
    @Override
    public void onNameConfirmed(@NonNull String name) {
        final TableMainRoutineProgram routine = new TableMainRoutineProgram();
        routine.setNameRoutineProgram(name);

        RoutineProgramViewModel routineProgramViewModel = fragment.getMainRoutineViewModel();

        // The conflict result is handled on the background executor, so the runnable must not
        // touch views directly. The result value itself is ignored; only the index is passed on.
        routineProgramViewModel.checkConflict(routine, false, (index, result) -> BaseApplication.backgroundExecutor.execute(
                new AlarmTextRunnable(index, fragment, routine)
        ));
    }
}

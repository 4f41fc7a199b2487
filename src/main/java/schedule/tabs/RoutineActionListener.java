package schedule.tabs;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.navigation.AlarmSaveCallback;
import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.dialog.NameRoutineDialog;
import app.list.RoutineListDialog;
import app.routine.table.TableMainRoutineProgram;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

/**
 * Listener for actions originating from the {@link RoutineListDialog}.
 */
public final class RoutineActionListener implements RoutineListDialog.RoutineListListener {

    private final RoutineListDialog dialogController;
    private final DailyHomeFragment fragment;

    /**
     * Constructor for RoutineActionListener.
     *
     * @param dialogController The {@link RoutineListDialog} to dismiss on each action.
     * @param fragment         The {@link DailyHomeFragment} instance.
     */
    public RoutineActionListener(RoutineListDialog dialogController, DailyHomeFragment fragment) {
        this.dialogController = dialogController;
        this.fragment = fragment;
    }

    /**
     * Called when a routine is selected. It dismisses the dialog.
     *
     * @param item The {@link TableMainRoutineProgram} that was selected.
     */
    @Override
    public void onSelected(TableMainRoutineProgram item) {
        // Selecting a routine only closes the dialog here.
        dialogController.dismissDialog();
    }

    /**
     * Called when the name option is chosen. It dismisses the dialog and shows a
     * {@link NameRoutineDialog} whose confirmed name is handled by {@link RoutineNameListener}.
     *
     * @param item The {@link TableMainRoutineProgram} of the action.
     */
    @Override
    public void onRename(TableMainRoutineProgram item) {
        dialogController.dismissDialog();
        final DailyHomeFragment fc = fragment;
        // The dialog is built with 0 and the routine being acted on is not passed, so the
        // confirmed name always creates a new routine.
        final NameRoutineDialog nameRoutineDialog = new NameRoutineDialog("");
        nameRoutineDialog.listener = new RoutineNameListener(fc);
        nameRoutineDialog.show(fc.getParentFragmentManager(), "dialogNameRoutine");
    }

    /**
     * Called when the reorder option is chosen for a routine. While the home screen is the
     * current destination, this navigates to the routine program creation screen for the routine.
     *
     * @param item               The {@link TableMainRoutineProgram} whose ID is passed on.
     * @param mainRoutineProgram A second {@link TableMainRoutineProgram} (not used here).
     */
    @Override
    public void onReordered(TableMainRoutineProgram item, TableMainRoutineProgram mainRoutineProgram) {
        dialogController.dismissDialog();
        final DailyHomeFragment fc = fragment;
        // Navigation runs only while the home screen is current, because the action is defined
        // from there.
        NavDestination activeFragment = AlarmSaveCallback.findNavController(fc)
                .getCurrentDestination();
        boolean isActiveFragment = (activeFragment != null &&
                activeFragment.getId() == R.id.DailyHomeFragment);
        if (isActiveFragment) {
            Bundle bundle = new Bundle();
            // The first routine's ID is passed; the second argument is ignored.
            bundle.putLong("BUNDLE_ID_MAIN_ROUTINE", item.id);
            NavController controller = AlarmSaveCallback.findNavController(fc);
            controller.navigate(R.id.action_CreateRoutineProgramFragment, bundle, null);
        }
    }

    /**
     * Called when the details option is chosen for a routine. It dismisses the dialog
     * and loads the routine's details through the detail routine ViewModel.
     *
     * @param item The {@link TableMainRoutineProgram} whose details are to be shown.
     */
    @Override
    public void onDetail(TableMainRoutineProgram item) {
        dialogController.dismissDialog();
        final DailyHomeFragment fc = fragment;
        // Other open dialogs are cleared before the detail load so its result does not stack on
        // them.
        fc.clearDialogs();
        ScheduleConflictViewModel viewModel = fc.getDetailRoutineViewModel();
        RoutineListCallback resultCallback = new RoutineListCallback(fc);
        // The details load asynchronously; the callback moves the result to the main thread.
        viewModel.loadLogs(item.id, resultCallback);
    }
}

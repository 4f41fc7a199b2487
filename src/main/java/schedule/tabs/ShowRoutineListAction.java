package schedule.tabs;

import app.list.RoutineListDialog;

import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function that handles the "Show Routine List" action.
 * It creates and displays a dialog showing the routine programs.
 */
public final class ShowRoutineListAction implements Function1<Unit, Unit> {

    private final DailyHomeFragment fragment;

    /**
     * Constructor for ShowRoutineListAction.
     *
     * @param fragment The {@link DailyHomeFragment} instance.
     */
    public ShowRoutineListAction(DailyHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Creates a new {@link RoutineListDialog}, sets its listener to handle the dialog's
     * actions, and displays the dialog.
     *
     * @param o The unit passed by the trigger.
     * @return {@link Unit#INSTANCE}.
     */
    @Override
    public Unit invoke(Unit o) {
        final DailyHomeFragment fc = fragment;
        final RoutineListDialog routineListDialog = new RoutineListDialog();
        // The action listener gets the dialog so each action can dismiss it before acting.
        routineListDialog.setListener(new RoutineActionListener(routineListDialog,fc));
        // Shown through the parent fragment manager, so the dialog outlives the current child
        // fragment's lifecycle.
        routineListDialog.show(fc.getParentFragmentManager(), "showListRoutineProgramFragment");

        return Unit.INSTANCE;
    }
}

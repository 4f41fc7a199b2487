package schedule.tabs;

import app.daily.DailyDoneFragment;
import app.daily.ProgramListFragment;

import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A function that refreshes both the {@link DailyDoneFragment} and the
 * {@link ProgramListFragment} with the data for the currently selected day.
 */
public final class RefreshViewModelsAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    private final DailyHomeFragment fragment;



    /**
     * Constructor for RefreshViewModelsAction.
     *
     * @param fragment The {@link DailyHomeFragment} instance.
     */
    public RefreshViewModelsAction(DailyHomeFragment fragment) {
        // Arity 1 matches the single Boolean parameter of Function1.
        super(1);
        this.fragment = fragment;
    }

    /**
     * Executes the refresh logic. It sets the selected day in both
     * the daily snapshot and history list fragments before triggering their
     * data-loading methods.
     *
     * @param unit The boolean passed by the trigger (not used).
     * @return {@link Unit#INSTANCE}.
     */
    @Override
    public Unit invoke(Boolean unit) {
        final DailyHomeFragment fc = fragment;

        // Each child fragment is refreshed only if it exists; either can be missing independently.
        if (fc.getDailyFragment() != null) {
            fc.getDailyFragment().dayOfWeek = fc.getSelectedTabIndex();
            fc.getDailyFragment().loadPerformedDay();
        }

        if (fc.getHistoryFragment() != null) {
            // The history list takes the same tab index as its day count, so both fragments show
            // the same selected day.
            fc.getHistoryFragment().dayCount = fc.getSelectedTabIndex();
            fc.getHistoryFragment().loadPrograms();
        }
        return Unit.INSTANCE;
    }
}

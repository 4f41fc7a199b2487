package schedule.tabs;

import app.daily.DailyDoneFragment;
import app.daily.ProgramListFragment;

import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

/**
 * A listener that refreshes the {@link DailyDoneFragment} when the programs change.
 */
public final class RefreshRoutineCallback implements ProgramListFragment.OnProgramsChangedListener {

    private final DailyHomeFragment fragment;

    /**
     * Constructor for RefreshRoutineCallback.
     *
     * @param fragment The {@link DailyHomeFragment} instance.
     */
    public RefreshRoutineCallback(DailyHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the list of programs has changed.
     * This method updates the day of the week for the {@link DailyDoneFragment} and
     * triggers a reload of its daily performance data.
     */
    @Override
    public void onProgramsChanged() {
        final DailyHomeFragment fc = fragment;
        // The daily fragment may not exist yet; then the refresh is skipped.
        if (fc.getDailyFragment() != null) {
            // The selected tab index is used as the day of the week, so tab order must match day
            // numbering.
            fc.getDailyFragment().dayOfWeek = fc.getSelectedTabIndex();
            fc.getDailyFragment().loadPerformedDay();
        }
    }
}

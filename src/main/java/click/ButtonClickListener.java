/*
 * Moves DailyHomeFragment's shown day forward by one on click. It raises selectedTabIndex and
 * refreshes the title and tab state. It then points each child fragment that exists at the new
 * index and reloads it.
 */
package click;

import android.view.View;

import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

import app.daily.DailyDoneFragment;
import app.daily.ProgramListFragment;

/**
 * DailyHomeFragment's next-day button: the mirror of the previous-day action
 * (app.ui.view.ButtonClickListener case 9) with the index raised by one.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DailyHomeFragment fragment;

    public ButtonClickListener(DailyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DailyHomeFragment dailyHomeFragment = fragment;
        // Example: a shown index of 3 becomes 4, and 4 is the value every later step receives.
        int index = dailyHomeFragment.selectedTabIndex + 1;
        dailyHomeFragment.selectedTabIndex = index;
        dailyHomeFragment.updateDateTitle(index);
        dailyHomeFragment.updateTabsClickable();
        DailyDoneFragment dailyDoneFragment = dailyHomeFragment.dailyFragment;
        // Each child is skipped when null, so the header and tabs still update when only one
        // child, or neither, is present.
        if (dailyDoneFragment != null) {
            dailyDoneFragment.dayOfWeek = index;
            dailyDoneFragment.loadPerformedDay();
        }
        ProgramListFragment programListFragment = dailyHomeFragment.historyFragment;
        if (programListFragment != null) {
            programListFragment.dayCount = index;
            programListFragment.loadPrograms();
        }
    }
}

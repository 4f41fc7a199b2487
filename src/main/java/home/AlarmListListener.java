/*
 * Handles the result of an activity-list load for the home screen. On a delivered, non-empty list
 * it stores the first entity on the fragment and compares the current time with that entity's
 * start. If the start has passed, it also asks the alarm view model for cached alarm detail. Every
 * path ends in one call to HomeFragment.postRefresh, which gets the two flags given at
 * construction plus three flags taken from the result.
 */
package home;

import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.util.Clock;
import model.activity.ActivityEntity;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

import java.util.List;

public final class AlarmListListener
        implements IndexedCallback<List<? extends ActivityEntity>> {

    public AlarmListListener(HomeFragment homeFragment,
                             boolean isActive,
                             boolean hasAlarms
    ) {
        this.fragment = homeFragment;
        this.isActive = isActive;
        this.hasAlarms = hasAlarms;
    }

    @Override
    public void onItemAt(int i, List<? extends ActivityEntity> seen) {
        // Index 1 marks a delivered result; any other index falls through to a refresh with all
        // three derived flags false.
        if (i == 1) {
            if ((seen != null) && !seen.isEmpty()) {
                // Only the first entity is used. It is written to the fragment before the reads
                // below, which go through that field.
                this.fragment.preferenceStore = seen.get(0);
                long now = Clock.now().getTimeInMillis();

                ActivityEntity entity = this.fragment.preferenceStore;
                // The comparison is strict, so a start time equal to now counts as not yet
                // started. For example, start 1000 and now 1000 give false, while now 1001 gives
                // true.
                boolean timerYouShouldBeRuning = now > entity.startTimeLong;

                ActivityEntity currentEntity = this.fragment.preferenceStore;
                boolean timerInServiceRunning = currentEntity.statusActive;

                // When the start time has passed, cached alarm detail for the current time is
                // requested, and a SavePerformedListener receives it.
                if (timerYouShouldBeRuning) {
                    AlarmViewModel alarmsViewModel =
                            this.fragment.alarmsViewModel;
                    alarmsViewModel.loadCachedAlarmDetail(
                            Clock.now().getTimeInMillis(),
                            new SavePerformedListener(this.fragment)
                    );
                }
                HomeFragment.postRefresh(
                        this.fragment,
                        this.isActive,
                        this.hasAlarms,
                        true,
                        timerInServiceRunning,
                        timerYouShouldBeRuning
                );
                return;

            }
            // A null or empty list refreshes as if nothing had been loaded.
            HomeFragment.postRefresh(
                    this.fragment,
                    this.isActive,
                    this.hasAlarms,
                    false,
                    false,
                    false
            );
            return;

        }
        HomeFragment.postRefresh(
                this.fragment,
                this.isActive,
                this.hasAlarms,
                false,
                false,
                false
        );
    }

    public final HomeFragment fragment;
    public final boolean isActive;
    public final boolean hasAlarms;

}

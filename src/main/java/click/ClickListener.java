package click;

import android.content.Intent;
import android.view.View;

import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

/**
 * DailyHomeFragment's add button: opens AddAlarmActivity for the day the screen shows (the
 * "countDaily" extra AddAlarmActivity reads).
 */
public final class ClickListener implements View.OnClickListener {
    public final DailyHomeFragment fragment;

    public ClickListener(DailyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives.
        Intent intent = new Intent(fragment.requireContext(), AddAlarmActivity.class);
        // The shown tab index travels as the day under the key AddAlarmActivity reads.
        intent.putExtra("countDaily", fragment.selectedTabIndex);
        fragment.startActivity(intent);
    }
}

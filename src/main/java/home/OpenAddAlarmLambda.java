/*
 * Function object that opens AddAlarmActivity from the home screen, ignoring its argument and
 * returning Unit as Kotlin function types expect.
 */
package home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import app.navigation.AlarmSaveCallback;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenAddAlarmLambda extends Lambda implements Function1 {

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object data) {
        NavDestination destination = AlarmSaveCallback.findNavController((Fragment) this.fragment).getCurrentDestination();
        // The launch happens only while the navigation controller's current destination is the
        // home fragment; a null destination or any other screen makes the call do nothing, so an
        // invoke after leaving home starts no activity.
        if (destination != null && destination.getId() == R.id.HomeFragment) {
            this.fragment.startActivity(new Intent(this.fragment.requireContext(), AddAlarmActivity.class));
        }

        return Unit.INSTANCE;
    }

    public OpenAddAlarmLambda(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

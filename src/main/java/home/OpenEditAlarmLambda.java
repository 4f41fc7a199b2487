/*
 * Decides where the home screen goes when the current alarm is chosen. A flagged timer run
 * (shouldRefresh) goes to the process-timer screen. Otherwise the alarm in preferenceStore picks
 * the target: an active alarm shows the process-alarm screen, an inactive one opens one of two
 * editors with the alarm passed as the "data" parcelable. Each navigate call is guarded by a fresh
 * check that home is still the current destination.
 */
package home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import model.activity.ActivityEntity;
import app.navigation.AlarmSaveCallback;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenEditAlarmLambda extends Lambda implements Function1 {

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object data) {
        NavDestination destination = AlarmSaveCallback.findNavController((Fragment) this.fragment).getCurrentDestination();
        if (destination != null && destination.getId() == R.id.HomeFragment) {
            // With no timer run flagged and a null preferenceStore nothing happens.
            if (this.fragment.shouldRefresh) {
                HomeFragment.navigateToProcessTimer(this.fragment);
            } else if (this.fragment.preferenceStore != null) {
                ActivityEntity alarm = this.fragment.preferenceStore;

                if (alarm.statusActive) {
                    // The destination is re-read before each navigate because
                    // NavController.navigate with an action id throws IllegalArgumentException
                    // when the current destination does not define that action.
                    destination = AlarmSaveCallback.findNavController((Fragment) this.fragment).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.HomeFragment) {
                        AlarmSaveCallback.findNavController((Fragment) this.fragment).navigate(R.id.action_showProcessAlarmFragment, (Bundle) null, (NavOptions) null);
                    }
                } else {
                    Bundle args = new Bundle();
                    // Both editors receive the alarm under the key "data"; the bundle is built
                    // once and used by whichever branch runs.
                    args.putParcelable("data", alarm);
                    // type 1 opens the study editor, any other type the no-study editor
                    if (alarm.isStudyNoStudy == 1) {
                        destination = AlarmSaveCallback.findNavController((Fragment) this.fragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.HomeFragment) {
                            AlarmSaveCallback.findNavController((Fragment) this.fragment).navigate(R.id.action_EditItemProgramDailyStudyFragment, args, (NavOptions) null);
                        }
                    } else {
                        destination = AlarmSaveCallback.findNavController((Fragment) this.fragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.HomeFragment) {
                            AlarmSaveCallback.findNavController((Fragment) this.fragment).navigate(R.id.action_EditItemProgramDailyNoStudyFragment, args, (NavOptions) null);
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

    public OpenEditAlarmLambda(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

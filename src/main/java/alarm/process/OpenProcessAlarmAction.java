/*
 * A one-argument Kotlin function object that ignores its argument and moves from the home screen
 * to the process-alarm screen.
 */
package alarm.process;

import com.vellavan.curriculumplanning.R;

import androidx.navigation.NavDestination;

import app.navigation.AlarmSaveCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenProcessAlarmAction extends Lambda implements Function1 {
    public final TimerFragment fragment;

    public OpenProcessAlarmAction(TimerFragment timerFragment) {
        super(1);
        this.fragment = timerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimerFragment timerFragment = this.fragment;
        NavDestination destination = AlarmSaveCallback.navController(timerFragment).getCurrentDestination();
        // Navigation happens only when the current destination is HomeFragment; otherwise,
        // including when there is no current destination, it just returns Unit.
        if (destination != null && destination.getId() == R.id.HomeFragment) {
            AlarmSaveCallback.navController(timerFragment).navigate(R.id.action_showProcessAlarmFragment, null, null);
        }
        return Unit.INSTANCE;
    }
}

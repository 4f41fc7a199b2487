/*
 * A one-argument Kotlin function object that ignores its argument and moves from the home screen
 * to the process-timer screen, passing a flag in the arguments.
 */
package alarm.process;

import android.os.Bundle;

import com.vellavan.curriculumplanning.R;

import androidx.navigation.NavDestination;

import app.navigation.AlarmSaveCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenProcessTimerAction extends Lambda implements Function1 {
    public final TimerFragment fragment;

    public OpenProcessTimerAction(TimerFragment timerFragment) {
        super(1);
        this.fragment = timerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimerFragment timerFragment = this.fragment;
        NavDestination destination = AlarmSaveCallback.navController(timerFragment).getCurrentDestination();
        // Only HomeFragment as the current destination triggers navigation; a null destination or
        // any other screen leaves things as they are.
        if (destination != null && destination.getId() == R.id.HomeFragment) {
            Bundle bundle = new Bundle();
            // The target screen gets isSplash=true in its arguments; the third navigate argument,
            // null, means no NavOptions.
            bundle.putBoolean("isSplash", true);
            AlarmSaveCallback.navController(timerFragment).navigate(R.id.action_ShowProcessTimerFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}

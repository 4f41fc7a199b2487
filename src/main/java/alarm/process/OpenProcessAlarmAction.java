package alarm.process;

import com.vellavan.curriculumplanning.R;

import app.ui.studyform.u_2;

import helpers.AlarmSaveCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same guard as the timer action, but this opens the process-alarm screen with no arguments.
 */
public final class OpenProcessAlarmAction extends Lambda implements Function1 {
    public final TimerFragment fragment;

    public OpenProcessAlarmAction(TimerFragment timerFragment) {
        super(1);
        this.fragment = timerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimerFragment timerFragment = this.fragment;
        u_2 destination = AlarmSaveCallback.navController(timerFragment).g();
        if (destination != null && destination.h == R.id.HomeFragment) {
            // Navigation only happens from home, so calling this while another screen is showing
            // does nothing.
            AlarmSaveCallback.navController(timerFragment).l(R.id.action_showProcessAlarmFragment, null, null);
        }
        return Unit.INSTANCE;
    }
}

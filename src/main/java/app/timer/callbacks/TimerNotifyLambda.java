/*
 * When invoked with Unit, it pops the back stack of the navigation controller found for the
 * fragment, returning to the previous destination.
 */
package app.timer.callbacks;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import app.navigation.AlarmSaveCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerNotifyLambda extends Lambda implements Function1 {
    public final ShowProcessTimerFragment fragment;

    @Override
    public final Object invoke(Object v) {
        Unit unit = (Unit) v;
        // Uses the AlarmSaveCallback from app.navigation, not the one in app.logsave that
        // TimerDialogLambda uses.
        AlarmSaveCallback.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }

    public TimerNotifyLambda(ShowProcessTimerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

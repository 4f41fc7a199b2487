/*
 * Function invoked with Unit that pauses the timer through the fragment's static pauseTimer;
 * TypeSelectDialogLambda makes the same call before opening its dialog.
 */
package app.timer.callbacks;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerSetupLambda extends Lambda implements Function1 {
    public final ShowProcessTimerFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        // Any argument that is not Unit fails this cast.
        Unit unit = (Unit) p1;
        ShowProcessTimerFragment.pauseTimer(fragment);
        return Unit.INSTANCE;
    }

    public TimerSetupLambda(ShowProcessTimerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

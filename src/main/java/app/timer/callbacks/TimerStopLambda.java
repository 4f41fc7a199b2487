/*
 * When invoked with Unit, it runs the fragment's conflict check with false, as TimerRefreshTask
 * does after a study switch; TimerShowLambda passes true instead.
 */
package app.timer.callbacks;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerStopLambda extends Lambda implements Function1 {
    public final ShowProcessTimerFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        Unit unit = (Unit) p1;
        fragment.checkConflicts(false);
        return Unit.INSTANCE;
    }

    public TimerStopLambda(ShowProcessTimerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

/*
 * When invoked with Unit, it runs the fragment's conflict check with true. CalendarPickerListener
 * makes the same call when its dialog is cancelled, and TimerStopLambda passes false instead.
 */
package app.timer.callbacks;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerShowLambda extends Lambda implements Function1 {
    public final ShowProcessTimerFragment fragment;

    @Override
    public final Object invoke(Object v) {
        Unit unit = (Unit) v;
        fragment.checkConflicts(true);
        return Unit.INSTANCE;
    }

    public TimerShowLambda(ShowProcessTimerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

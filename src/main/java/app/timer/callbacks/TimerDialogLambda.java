/*
 * Kotlin function of arity one that, when invoked with Unit, asks the fragment to load its records
 * and save them, passing false, no detail model and a fresh AlarmSaveCallback.
 */
package app.timer.callbacks;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import app.logsave.AlarmSaveCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Saves the current activity without a detail model. */
public final class TimerDialogLambda extends Lambda implements Function1 {
    public final ShowProcessTimerFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        // Any argument that is not Unit fails this cast.
        Unit unit = (Unit) p1;
        AlarmSaveCallback callback = new AlarmSaveCallback();
        fragment.loadRecordsAndSave(false, null, callback);
        return Unit.INSTANCE;
    }

    public TimerDialogLambda(ShowProcessTimerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

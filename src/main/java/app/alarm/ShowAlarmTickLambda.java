/*
 * Per-tick callback for a stream of Long values. Each value triggers ShowAlarmActivity.onTick, and
 * the value itself is used only for the cast and the Intrinsics.f call.
 */
package app.alarm;

import kotlin.Unit;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;
import kotlin.jvm.functions.Function1;
import mf.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowAlarmTickLambda extends Lambda implements Function1 {
    public final ShowAlarmActivity activity;

    public ShowAlarmTickLambda(ShowAlarmActivity showAlarmActivity) {
        super(1);
        this.activity = showAlarmActivity;
    }

    @Override // lf.Function1
    public final Object invoke(Object obj) {
        // A non-null argument that is not a Long fails the cast before onTick runs.
        Intrinsics.f("it", (Long) obj);
        this.activity.onTick();
        return Unit.INSTANCE;
    }
}

/*
 * Moves the add-alarm flow back one step: it lowers the activity's step counter, keeps it at 1 or
 * more, then pops the navigation back stack so the shown screen follows the counter.
 */
package app.alarm;

import kotlin.Unit;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddAlarmDecrementLambda extends Lambda implements Function1 {
    public final AddAlarmActivity activity;

    public AddAlarmDecrementLambda(AddAlarmActivity addAlarmActivity) {
        super(1);
        this.activity = addAlarmActivity;
    }

    @Override // lf.Function1
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        AddAlarmActivity addAlarmActivity = this.activity;
        int i10 = addAlarmActivity.step;
        addAlarmActivity.step = i10 - 1;
        // The step never drops below 1, e.g. from step 1 the decrement gives 0, which is reset to
        // 1, yet the back stack is still popped.
        if (addAlarmActivity.step < 1) {
            addAlarmActivity.step = 1;
        }
        addAlarmActivity.getNavController().popBackStack();
        return Unit.INSTANCE;
    }
}

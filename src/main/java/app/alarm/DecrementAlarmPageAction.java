/*
 * Back-button action for the add-alarm wizard. It lowers the activity's step by one, with a floor
 * of 1, then pops the navigation back stack. For example, step 3 becomes 2, and step 1 stays 1
 * while the pop still happens.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecrementAlarmPageAction extends Lambda implements Function1 {
    public final AddAlarmRoutineActivity activity;

    public DecrementAlarmPageAction(AddAlarmRoutineActivity addAlarmRoutineActivity) {
        super(1);
        this.activity = addAlarmRoutineActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AddAlarmRoutineActivity addAlarmRoutineActivity = this.activity;
        int step = addAlarmRoutineActivity.step - 1;
        addAlarmRoutineActivity.step = step;
        if (step < 1) {
            addAlarmRoutineActivity.step = 1;
        }
        addAlarmRoutineActivity.getNavController().popBackStack();
        return Unit.INSTANCE;
    }
}

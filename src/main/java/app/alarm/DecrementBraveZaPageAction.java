/*
 * Back action for the AddBraveZaActivity flow. It decrements stepNumber, resets it to 1 if it
 * drops below 1, and always pops the navigation back stack. For example, 2 becomes 1 and 1 stays
 * 1.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecrementBraveZaPageAction extends Lambda implements Function1 {
    public final AddBraveZaActivity activity;

    public DecrementBraveZaPageAction(AddBraveZaActivity addBraveZaActivity) {
        super(1);
        this.activity = addBraveZaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AddBraveZaActivity addBraveZaActivity = this.activity;
        int step = addBraveZaActivity.stepNumber - 1;
        addBraveZaActivity.stepNumber = step;
        if (step < 1) {
            addBraveZaActivity.stepNumber = 1;
        }
        addBraveZaActivity.getNavController().popBackStack();
        return Unit.INSTANCE;
    }
}

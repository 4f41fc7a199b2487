/*
 * Steps the add-timer wizard back one page: it lowers the activity's shared stepNumber, keeps it
 * at 1 or above, shows the result on the binding's step indicator and pops the navigation back
 * stack. The callback argument is ignored.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;

import app.ui.binding.AddTimerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddTimerBackAction extends Lambda implements Function1 {
    private final AddTimerActivity activity;
    private final AddTimerBinding binding;

    public AddTimerBackAction(AddTimerBinding binding, AddTimerActivity activity) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0) {
        AddTimerActivity host = this.activity;
        host.stepNumber = host.stepNumber - 1;
        int p = host.stepNumber;
        // Back from step 1 stays on 1 but still navigates up.
        if (p < 1) {
            host.stepNumber = 1;
        }
        this.binding.stepView.setStepNumber(host.stepNumber);
        host.getNavController().navigateUp();
        return Unit.INSTANCE;
    }
}

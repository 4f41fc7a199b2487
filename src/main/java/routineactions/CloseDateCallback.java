/*
 * A one-argument Kotlin function for the close button that ignores its argument, pops the back
 * stack and returns Unit to its Kotlin caller.
 */
package routineactions;

import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Close button of SetRoutineDateFragment: leaves the screen.
 */
public final class CloseDateCallback extends Lambda implements Function1 {
    public final SetRoutineDateFragment fragment;

    public CloseDateCallback(SetRoutineDateFragment fragment) {
        // The 1 is the lambda's arity, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        qc.a_2.j(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin one-argument lambda that opens NameRoutineDialog, constructed with an empty string, with
 * RoutineNameInputListener attached. A confirmed name then becomes a new routine for this
 * fragment.
 */
package app.routine;

import kotlin.Unit;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.routine.dialog.NameRoutineDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowRoutineNameDialog extends Lambda implements Function1 {
    public final RoutineProgramFragment fragment;

    public ShowRoutineNameDialog(RoutineProgramFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Unit argument is unused; the lambda returns Unit.INSTANCE after showing the dialog.
        Unit it = (Unit) obj;
        RoutineProgramFragment self = fragment;
        NameRoutineDialog dialog = new NameRoutineDialog("");
        dialog.listener = new RoutineNameInputListener(self);
        dialog.c0(self.h(), "dialogNameRoutine");
        return Unit.INSTANCE;
    }
}

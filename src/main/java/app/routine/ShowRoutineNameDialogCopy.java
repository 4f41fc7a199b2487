/*
 * Behaves the same as ShowRoutineNameDialog: a one-argument Kotlin lambda that shows
 * NameRoutineDialog, starting from an empty string, with RoutineNameInputListener handling the
 * confirmed name.
 */
package app.routine;

import kotlin.Unit;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.routine.dialog.NameRoutineDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowRoutineNameDialogCopy extends Lambda implements Function1 {
    public final RoutineProgramFragment fragment;

    public ShowRoutineNameDialogCopy(RoutineProgramFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        RoutineProgramFragment self = fragment;
        NameRoutineDialog dialog = new NameRoutineDialog("");
        dialog.listener = new RoutineNameInputListener(self);
        // The dialog is shown under the tag dialogNameRoutine, the same tag ShowRoutineNameDialog
        // uses.
        dialog.c0(self.h(), "dialogNameRoutine");
        return Unit.INSTANCE;
    }
}

/*
 * Function1 handler for a ProgramConflictDialog that locks the dialog and starts deleting its
 * conflicts through the view model, one at a time. Only the first conflict's id is deleted here;
 * the NextItemCallback created with index 0 continues the chain after each deletion reports back.
 */
package app.detail2;

import java.util.ArrayList;

import app.routine.conflict.ScheduleConflictViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timer2.ConflictModel;

public final class DetailLoadAction extends Lambda implements Function1 {
    public final ProgramConflictDialog host;

    public DetailLoadAction(ProgramConflictDialog programConflictDialog) {
        super(1);
        this.host = programConflictDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        ProgramConflictDialog programConflictDialog = this.host;
        programConflictDialog.lockDialog();
        ScheduleConflictViewModel scheduleConflictViewModel = programConflictDialog.viewModel;
        if (scheduleConflictViewModel != null) {
            ArrayList<ConflictModel> arrayList = programConflictDialog.conflicts;
            // Requires a non-empty conflicts list, because get(0) on an empty ArrayList throws
            // IndexOutOfBoundsException before any deletion starts.
            scheduleConflictViewModel.deleteRoutineItem(arrayList.get(0).id, new NextItemCallback(0, programConflictDialog, arrayList));
            return Unit.INSTANCE;
        }
        // A null viewModel means the property was never assigned, so Kotlin's
        // uninitialized-property exception is raised; that call always throws, so the throw null
        // after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("detailRoutineViewModel");
        throw null;
    }
}

/*
 * Starts deleting every routine in the fragment's firstRoutineItems, one at a time. It asks the
 * detail view model to load the logs of the first routine and hands the result to a
 * DeleteRoutineBatchCallback at position 0. When the chain reaches the end,
 * RoutineListPostCallback receives the final message.
 */
package app.routine;

import kotlin.Unit;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableMainRoutineProgram;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class DeleteAllRoutinesLambda extends Lambda implements Function1 {
    public final RoutineProgramFragment fragment;

    public DeleteAllRoutinesLambda(RoutineProgramFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Unit argument carries nothing and is not used.
        Unit it = (Unit) obj;
        RoutineProgramFragment self = fragment;
        ArrayList<TableMainRoutineProgram> routines = self.firstRoutineItems;
        boolean hasRoutines = false;
        // With a null or empty list nothing is deleted, and the lambda just returns Unit.
        if (routines != null && !routines.isEmpty()) {
            hasRoutines = true;
        }
        if (hasRoutines) {
            ArrayList<TableMainRoutineProgram> currentRoutines = routines;
            // This callback ends the chain; it receives the success message after the last
            // routine.
            RoutineListPostCallback postCallback = new RoutineListPostCallback(self, currentRoutines);
            ScheduleConflictViewModel viewModel = self.detailRoutineViewModel;
            if (viewModel != null) {
                viewModel.loadLogs(currentRoutines.get(0).id, new DeleteRoutineBatchCallback(0, postCallback, self, currentRoutines));
            } else {
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

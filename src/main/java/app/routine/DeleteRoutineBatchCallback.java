/*
 * Handles the loaded detail rows for one routine in the deletion chain. On index 1 it collects the
 * rows' ids, deletes them through the log repository's DAO, and subscribes a CallbackObserver that
 * continues with DeleteRoutineNextCallback. For any other index it skips straight to
 * RoutineProgramFragment.deleteRoutineAt for the same position. Either way, the routine list,
 * fragment and final callback travel unchanged down the chain.
 */
package app.routine;

import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.callback.IndexedCallback;
import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableDetailRoutineProgram;
import app.routine.table.TableMainRoutineProgram;
import observer.AssumptionRepository;
import observer.CallbackObserver;
import we.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.List;

public final class DeleteRoutineBatchCallback implements IndexedCallback<List<TableDetailRoutineProgram>> {
    public final RoutineProgramFragment fragment;
    public final List<TableMainRoutineProgram> routines;
    /**
     * Position of the routine being processed in routines; this is distinct from the index
     * parameter of onItemAt.
     */
    public final int index;
    public final IndexedCallback<String> callback;

    public DeleteRoutineBatchCallback(int index, IndexedCallback callback, RoutineProgramFragment fragment, List routines) {
        this.fragment = fragment;
        this.routines = routines;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onItemAt(int index, List<TableDetailRoutineProgram> list) {
        List<TableMainRoutineProgram> mainRoutines = routines;
        int currentIndex = this.index;
        RoutineProgramFragment self = fragment;
        IndexedCallback<String> finalCallback = callback;
        if (index == 1) {
            // Ids are boxed one by one. An empty detail list yields an empty id list, which is
            // still passed to the delete call.
            ArrayList<Long> ids = new ArrayList<>();
            for (TableDetailRoutineProgram item : list) {
                ids.add(Long.valueOf(item.id));
            }
            ScheduleConflictViewModel viewModel = self.detailRoutineViewModel;
            if (viewModel != null) {
                // Delete the details of this routine, then continue with the next one
                DeleteRoutineNextCallback next = new DeleteRoutineNextCallback(currentIndex, finalCallback, self, mainRoutines);
                AssumptionRepository repository = viewModel.logRepository;
                zd.b_2 deletion = repository.dao.deleteTdrByIds(ids);
                Scheduler scheduler = Schedulers.b;
                // The chain continues only through the observer wrapping next, not directly from
                // this method.
                deletion.e(scheduler).c(scheduler).a(new CallbackObserver(repository, next));
            } else {
                throw null;
            }
        } else {
            // When the index is not 1, no detail rows are deleted, but the chain still moves on to
            // the routine at this position.
            RoutineProgramFragment.deleteRoutineAt(currentIndex, finalCallback, self, mainRoutines);
        }
    }
}

/*
 * Continuation run after saveRoutine finishes writing one routine during
 * RoutineProgramViewModel.checkConflictsFrom: it resumes the scan at the next list position, so
 * the saves happen one after another rather than in parallel.
 */
package app.routine.conflict;

import app.callback.IndexedCallback;
import app.routine.table.TableMainRoutineProgram;

import java.util.List;

// IndexedCallback برای مدیریت تداخلهای زمانی در لیست برنامههای روزانه
public final class ConflictChainCallback implements IndexedCallback<String> {
    public final List<TableMainRoutineProgram> list;
    public final int index;
    public final IndexedCallback<String> callback;
    public final RoutineProgramViewModel viewModel;
    public final TableMainRoutineProgram routine;

    public ConflictChainCallback(int i, TableMainRoutineProgram tableMainRoutineProgram, IndexedCallback<String> aVar, RoutineProgramViewModel aVar2, List<TableMainRoutineProgram> list) {
        this.list = list;
        this.index = i;
        this.callback = aVar;
        this.viewModel = aVar2;
        this.routine = tableMainRoutineProgram;
    }

    @Override
    public final void onItemAt(int i, String obj) {
        String str = (String) obj;
        // The save result string is not read. With more entries left the scan resumes at index +
        // 1, and once index was the last position the caller's callback gets 1 and "success1".
        if (this.list.size() > this.index + 1) {
            this.viewModel.checkConflictsFrom(this.list, this.routine, this.index + 1, this.callback);
        } else {
            this.callback.onItemAt(1, "success1");
        }
    }
}

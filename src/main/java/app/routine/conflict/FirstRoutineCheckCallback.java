/*
 * Receives the full routine list and starts the weekday-conflict pass of
 * RoutineProgramViewModel.checkConflictsFrom at position 0, or reports an error when there is
 * nothing to scan.
 */
package app.routine.conflict;

import app.callback.IndexedCallback;
import app.routine.table.TableMainRoutineProgram;

import java.util.List;

// IndexedCallback برای مدیریت مرحله اول بررسی تداخلهای روزانه
public final class FirstRoutineCheckCallback implements IndexedCallback<List<? extends TableMainRoutineProgram>> {
    public final RoutineProgramViewModel viewModel;
    public final TableMainRoutineProgram routine;
    public final IndexedCallback<String> callback;

    public FirstRoutineCheckCallback(RoutineProgramViewModel aVar, TableMainRoutineProgram tableMainRoutineProgram, IndexedCallback<String> aVar2) {
        this.viewModel = aVar;
        this.routine = tableMainRoutineProgram;
        this.callback = aVar2;
    }

    @Override
    public final void onItemAt(int i, List<? extends TableMainRoutineProgram> obj) {
        List<TableMainRoutineProgram> list = (List) obj;
        // The incoming index is not read. A failed load arrives as null and yields -1 "error2",
        // while an empty list yields -1 "error1". Checking emptiness here keeps list.get(0) in
        // checkConflictsFrom in range.
        if (list == null || list.isEmpty()) {
            this.callback.onItemAt(-1, (list == null) ? "error2" : "error1");
            return;
        }

        this.viewModel.checkConflictsFrom(list, this.routine, 0, this.callback);
    }
}

/*
 * Decides whether a routine's name matches any other stored routine, given the full routine list
 * from loadAllRoutines, and reports -1 "conflict" or 1 "not conflict" to the wrapped callback.
 */
package app.routine.conflict;

import app.callback.IndexedCallback;
import app.routine.table.TableMainRoutineProgram;

import java.util.List;

// IndexedCallback برای مدیریت تداخلهای مربوط به برنامه روزانه
public final class RoutineConflictCallback implements IndexedCallback<List<? extends TableMainRoutineProgram>> {
    public final IndexedCallback<String> callback;
    public final TableMainRoutineProgram routine;
    public final boolean isEdit;

    public RoutineConflictCallback(TableMainRoutineProgram tableMainRoutineProgram, boolean z, IndexedCallback<String> aVar) {
        this.routine = tableMainRoutineProgram;
        this.isEdit = z;
        this.callback = aVar;
    }

    @Override
    public final void onItemAt(int i, List<? extends TableMainRoutineProgram> obj) {
        List<TableMainRoutineProgram> mainRoutineProgramList = (List) obj;
        boolean z = false;
        // A failed load (index other than 1), a null list or an empty list all end as 1 "not
        // conflict".
        if (i == 1 && mainRoutineProgramList != null && !mainRoutineProgramList.isEmpty()) {
            for (TableMainRoutineProgram tableMainRoutineProgram : mainRoutineProgramList) {
                if (mf.Intrinsics.a(tableMainRoutineProgram.nameRoutineProgram, this.routine.nameRoutineProgram)) {
                    // When editing, the stored copy with the same id is the routine itself and is
                    // skipped. When adding, any name match counts, including one with the same id.
                    if (!this.isEdit || tableMainRoutineProgram.id != this.routine.id) {
                        z = true;
                    }
                }
            }
        }
        if (z) {
            this.callback.onItemAt(-1, "conflict");
        } else {
            this.callback.onItemAt(1, "not conflict");
        }
    }
}

/*
 * Continues the deletion chain after a routine's detail rows have been deleted. It ignores its own
 * arguments and calls RoutineProgramFragment.deleteRoutineAt with the stored position, final
 * callback, fragment and routine list.
 */
package app.routine;

import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.callback.IndexedCallback;
import app.routine.table.TableMainRoutineProgram;

import java.util.List;

public final class DeleteRoutineNextCallback implements IndexedCallback<String> {
    public final RoutineProgramFragment fragment;
    public final List<TableMainRoutineProgram> routines;
    public final int index;
    public final IndexedCallback<String> callback;

    public DeleteRoutineNextCallback(int index, IndexedCallback callback, RoutineProgramFragment fragment, List routines) {
        this.fragment = fragment;
        this.routines = routines;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onItemAt(int i, String str) {
        // The stored index, not the callback's i, selects the routine.
        RoutineProgramFragment.deleteRoutineAt(index, callback, fragment, routines);
    }
}

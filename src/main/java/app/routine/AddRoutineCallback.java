/*
 * Bridges a finished conflict check back into work. When the callback fires, it queues a
 * RoutineTaskRunnable on the application's background executor for the stored fragment and
 * routine, passing along the callback's index.
 */
package app.routine;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.callback.IndexedCallback;
import app.routine.edit.RoutineTaskRunnable;
import app.routine.table.TableMainRoutineProgram;

public final class AddRoutineCallback implements IndexedCallback<String> {
    public final RoutineProgramFragment fragment;
    public final TableMainRoutineProgram routine;

    public AddRoutineCallback(RoutineProgramFragment fragment, TableMainRoutineProgram routine) {
        this.fragment = fragment;
        this.routine = routine;
    }

    @Override
    public final void onItemAt(int index, String msg) {
        // The message argument is ignored; the index and the constant 1 go to the runnable
        // unchanged.
        BaseApplication.backgroundExecutor.execute(new RoutineTaskRunnable(index, fragment, routine, 1));
    }
}

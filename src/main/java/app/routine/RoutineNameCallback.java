/*
 * Forwards a result about a routine name to the application's mainHandler. It posts the
 * app.study.dialog RoutineTaskRunnable with the index, the fragment's current binding, the name,
 * the fragment and the routine.
 */
package app.routine;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;
import app.callback.IndexedCallback;
import app.routine.table.TableMainRoutineProgram;
import app.study.dialog.RoutineTaskRunnable;

public final class RoutineNameCallback implements IndexedCallback<String> {
    public final CreateRoutineProgramFragment fragment;
    public final String name;
    public final TableMainRoutineProgram routine;

    public RoutineNameCallback(TableMainRoutineProgram routine, CreateRoutineProgramFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
        this.routine = routine;
    }

    @Override
    public final void onItemAt(int index, String message) {
        // With no binding nothing is posted; the message is never used.
        if (fragment.binding == null) return;
        // The binding is read now, so the runnable works on the binding that existed when the
        // result arrived.
        BaseApplication.mainHandler.post(new RoutineTaskRunnable(index, fragment.binding, name, fragment, routine));
    }
}

/*
 * Ends the routine deletion chain: whatever index and message arrive, it posts a
 * PostLoadingRunnable to the application's mainHandler, built from the fragment, the constant 5
 * and the routine list it was given.
 */
package app.routine;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.callback.IndexedCallback;
import app.routine.table.TableMainRoutineProgram;
import loading.PostLoadingRunnable;

import java.util.ArrayList;
import java.util.List;

public final class RoutineListPostCallback implements IndexedCallback<String> {
    public final RoutineProgramFragment fragment;
    public final List<TableMainRoutineProgram> routines;

    public RoutineListPostCallback(RoutineProgramFragment fragment, ArrayList<TableMainRoutineProgram> routines) {
        this.fragment = fragment;
        this.routines = routines;
    }

    @Override
    public final void onItemAt(int index, String message) {
        // Both arguments are ignored, so every call posts the same kind of runnable.
        BaseApplication.mainHandler.post(new PostLoadingRunnable(fragment, 5, routines));
    }
}

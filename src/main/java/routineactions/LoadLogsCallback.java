package routineactions;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;

import java.util.List;

import app.alarm.task.SetRoutineDateTask;
import app.callback.IndexedCallback;
import app.routine.table.TableDetailRoutineProgram;

/**
 * Receives the items of the routine SetRoutineDateFragment launches and hands them, on the main
 * thread, to SetRoutineDateTask, which schedules them on the chosen day.
 */
public final class LoadLogsCallback implements IndexedCallback<List<TableDetailRoutineProgram>> {
    public final SetRoutineDateFragment fragment;

    public LoadLogsCallback(SetRoutineDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAt(int index, List<TableDetailRoutineProgram> list) {
        // The index is not checked, so the list goes to SetRoutineDateTask as it came, even when
        // empty; the task also gets this callback and the fragment.
        BaseApplication.mainHandler.post(new SetRoutineDateTask(list, this, fragment, 1));
    }
}

package schedule.tabs;

import app.alarm.task.DailyRoutineTask;
import app.callback.IndexedCallback;
import app.routine.table.TableDetailRoutineProgram;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

import java.util.List;

/**
 * Callback to handle the result of loading the detail entries of a routine.
 * It posts the handling of the result to the main thread's Handler.
 */
public final class RoutineListCallback implements IndexedCallback<List<TableDetailRoutineProgram>> {

    private final DailyHomeFragment fragment;

    /**
     * Constructor for the callback.
     *
     * @param dailyHomeFragment The DailyHomeFragment instance.
     */
    public RoutineListCallback(DailyHomeFragment dailyHomeFragment) {
        this.fragment = dailyHomeFragment;
    }

    /**
     * Called when the list is ready. It wraps the UI logic in a Runnable and posts it
     * to the main thread's Handler queue.
     *
     * @param index An index (not used here).
     * @param list  The list of TableDetailRoutineProgram objects.
     */
    @Override
    public void onItemAt(int index, List<TableDetailRoutineProgram> list) {
        // The result can arrive off the main thread, so UI work is posted to the main handler; the
        // value 1 is passed through as given.
        BaseApplication.mainHandler.post(new DailyRoutineTask(list, this, fragment, 1));
    }
}

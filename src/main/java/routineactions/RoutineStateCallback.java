package routineactions;

import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;

import app.callback.IndexedCallback;
import app.routine.table.TableMainRoutineProgram;
import app.startup.StartupChecker;
import timer2.DataMainTimerAndListDetailTimer;

/**
 * SetRoutineDateFragment's two loads: the startup check (a running timer blocks launching a
 * routine) and the routine itself (code 1 with the row, otherwise nothing is stored).
 */
public final class RoutineStateCallback implements StartupChecker.Callback, IndexedCallback<TableMainRoutineProgram> {
    public final SetRoutineDateFragment fragment;

    public RoutineStateCallback(SetRoutineDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean canStart, boolean correctTimeSet, DataMainTimerAndListDetailTimer data) {
        // canStart is true while a timer is running; loadRoutine then asks to close it first.
        fragment.timerError = canStart;
    }

    @Override
    public final void onItemAt(int index, TableMainRoutineProgram routine) {
        // Any other code leaves routine as it was, so a failed load keeps whatever was stored
        // before.
        if (index == 1) {
            fragment.routine = routine;
        }
    }
}

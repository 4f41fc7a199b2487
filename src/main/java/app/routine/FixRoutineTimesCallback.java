/*
 * Rewrites the start and end times of loaded routine details, then records in the "setting"
 * preferences that this has been done. Each detail's millisecond values go through
 * Clock.toDailyTimeInfo, and the resulting millis and text replace the old fields. The row is then
 * saved through the detail view model with a listener whose result is not used.
 */
package app.routine;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback.IndexedCallback;
import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableDetailRoutineProgram;
import app.activity.update.NoOpSetListener;
import app.util.Clock;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import time.DailyTimeInfo;

import java.util.List;

public final class FixRoutineTimesCallback implements IndexedCallback<List<TableDetailRoutineProgram>> {
    public final RoutineProgramFragment fragment;

    public FixRoutineTimesCallback(RoutineProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAt(int index, List<TableDetailRoutineProgram> details) {
        // Only index 1 with a non-null, non-empty list does anything; otherwise the preference
        // flag stays unwritten.
        if (index == 1 && details != null && !details.isEmpty()) {
            for (TableDetailRoutineProgram rdp : details) {
                DailyTimeInfo timeStart = Clock.toDailyTimeInfo(rdp.startTimeLong);
                // The millis and the text come from the same DailyTimeInfo, so they stay in step.
                rdp.startTimeLong = timeStart.calendar.getTimeInMillis();
                rdp.setStartTimeTxt(timeStart.timeTxt);
                DailyTimeInfo timeEnd = Clock.toDailyTimeInfo(rdp.endTimeLong);
                rdp.endTimeLong = timeEnd.calendar.getTimeInMillis();
                rdp.setEndTimeTxt(timeEnd.timeTxt);
                ScheduleConflictViewModel detailRoutineViewModel = fragment.detailRoutineViewModel;
                if (detailRoutineViewModel != null) {
                    // Each row is saved separately as soon as it is adjusted.
                    detailRoutineViewModel.updateRoutineItem(rdp, new NoOpSetListener());
                } else {
                    throw null;
                }
            }
            // The flag is written only after every row has been handed to updateRoutineItem. apply
            // updates memory at once and writes to disk asynchronously.
            SharedPreferences pref = fragment.requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("FIX_BUG_ROUTINE_PROGRAM", true);
            editor.apply();
        }
    }
}

/*
 * Inserts a routine row and opens AddAlarmRoutineActivity with its id as "idMainRoutine". The test
 * walks the non-study steps and checks that one child detail row, "Sport" with isStudyNoStudy 2,
 * is stored under that routine. It also checks that the activity finishes and that AlarmManager
 * holds no scheduled alarm. settle runs between steps so that background database work can post
 * its results back to the main thread.
 */
package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.routine.table.TableDetailRoutineProgram;
import app.routine.table.TableMainRoutineProgram;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A routine's item through the alarm steps (non-study): a TDR row under the routine, no alarm. */
@RunWith(RobolectricTestRunner.class)
public class AddAlarmRoutineJobTest {

    @Test
    public void aNonStudyItemIsSavedToTheRoutine() throws Exception {
        TableMainRoutineProgram routine = new TableMainRoutineProgram();
        routine.nameRoutineProgram = "Exam week";
        // The insert runs on a worker thread through Db.now, and the returned id links the
        // wizard's output to this routine.
        long routineId = Db.now(() -> Db.get().routineDao().insertRoutine(routine));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddAlarmRoutineActivity.class)
                .putExtra("idMainRoutine", routineId);
        AddAlarmRoutineActivity steps = Robolectric.buildActivity(AddAlarmRoutineActivity.class, start).setup().get();
        settle();

        steps.findViewById(R.id.typeNoStudy).performClick();
        // settle has already spent about a second since the previous click, so these clicks are
        // spaced apart without an extra sleep.
        steps.findViewById(R.id.btnNext).performClick();
        settle();
        assertEquals(R.id.SetAlarmNameNoStudyFragment, steps.getNavController().getCurrentDestination().getId());
        // What the activity picker and the time pickers of these steps hand to the shared form.
        steps.shareViewModel.setActivityName(5L, "Sport");
        steps.findViewById(R.id.btnNext).performClick();
        settle();
        assertEquals(R.id.SetTimeStartEndNoStudyAlarmFragment, steps.getNavController().getCurrentDestination().getId());
        steps.shareViewModel.setStartTime("23:00");
        steps.shareViewModel.setEndTime("23:30");
        steps.findViewById(R.id.btnNext).performClick();
        settle();

        // The detail rows are read back by the routine id passed in the intent.
        List<TableDetailRoutineProgram> items = Db.read(Db.get().tdrDao().getTdrChildren(routineId));
        assertEquals(1, items.size());
        assertEquals("Sport", items.get(0).nameActivity);
        // 2 is the value this row takes when the non-study type is chosen.
        assertEquals(2, items.get(0).isStudyNoStudy);
        assertTrue(steps.isFinishing());
        AlarmManager alarms = (AlarmManager) steps.getSystemService(Context.ALARM_SERVICE);
        // An item added to a routine is stored only, so no alarm is set.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    private static void settle() throws InterruptedException {
        // Each of the 20 rounds sleeps 50 ms of real time and advances the main looper by 100 ms.
        // Together this gives about 1 s of wall time and 2 s of looper time, so delayed posts also
        // run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

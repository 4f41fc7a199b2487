/*
 * Covers creating a routine from the drawer and applying a routine to today. apply() writes a
 * routine with one Sport item from 23:00 to 23:30 and starts the app with the free-run counter
 * preset in the "setting" preferences. It then opens the date screen for that routine and taps
 * select day. The tests wait for the closing message with shows() and check today's alarm rows,
 * their detail rows, the AlarmManager alarms scheduled in the shadow, and the counter. Every clock
 * time comes from at(), so test rows and routine items line up to the minute.
 */
package com.vellavan.curriculumplanning.view.fragment.programRoutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.routine.table.TableDetailRoutineProgram;
import app.routine.table.TableMainRoutineProgram;
import app.model.AlarmRecord;
import app.util.DailyAlarmTimes;

import model.activity.ActivityEntity;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The drawer opens the routines; "create routine" asks a name and adds the routine (TMR); applying a routine to a
 * date replaces that date's alarms with the routine's (TMA, TDA, AlarmManager), within the free-run count.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutineProgramJobTest {

    @Before
    public void setUp() throws Exception {
        Db.reset();
    }

    @Test
    public void aRoutineIsCreatedFromTheDrawer() throws Exception {
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        settle();
        DrawerLayout drawer = app.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        app.findViewById(R.id.drawerRoutineProgram).performClick();
        // Robolectric draws no frames, so the drawer's closing slide is finished without animation.
        drawer.closeDrawer(GravityCompat.END, false);
        settle();
        assertEquals(R.id.RoutineProgramFragment, app.getNavController().getCurrentDestination().getId());

        Fragment routines = app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        routines.requireView().findViewById(R.id.createRoutine).performClick();
        settle();
        // The name dialog is found under the tag "dialogNameRoutine" in the routines fragment's
        // child manager.
        DialogFragment nameDialog = (DialogFragment) routines.getChildFragmentManager().findFragmentByTag("dialogNameRoutine");
        EditText name = nameDialog.requireDialog().findViewById(R.id.edNameStudy);
        name.setText("Finals plan");
        nameDialog.requireDialog().findViewById(R.id.register).performClick();
        settle();

        List<TableMainRoutineProgram> rows = Db.read(Db.get().routineDao().getAllRoutines());
        // Counting rows with exactly this name keeps the check true however many other routines
        // exist.
        assertEquals(1, rows.stream().filter(row -> "Finals plan".equals(row.nameRoutineProgram)).count());
    }

    @Test
    public void aRoutineAppliedToTodayReplacesTheDaysAlarms() throws Exception {
        // The date already holds an alarm (TMA with its TDA row) at the routine's time.
        ActivityEntity reading = new ActivityEntity();
        reading.nameActivity = "Reading";
        reading.statusActive = true;
        // Reading starts at 23:00 like the routine's Sport item, so the two alarms fall at the
        // same time.
        reading.startTimeLong = at(23, 0);
        reading.endTimeLong = at(23, 20);
        reading.timeDailyVLong = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();
        // The returned id links the alarm detail row below and is used later to check that those
        // rows are gone.
        long readingId = Db.now(() -> Db.get().activityRecordDao().insertActivityId(reading));
        Db.now(() -> Db.get().alarmDao().insertAlarm(new AlarmRecord(0L, readingId, 0L, false, true, true, 2, 0, true,
                at(23, 0), "23:00", at(23, 20), "23:20", 11, 12, false)));

        MainApp app = apply(0);
        // The launch ends with this message, after the alarms are written.
        assertTrue(shows(app, "Program launched successfully"));
        settle();
        // findCount with today's day key returns the alarm rows stored for today; only Sport may
        // remain.
        List<ActivityEntity> today = Db.read(Db.get().activityRecordDao().findCount(DailyAlarmTimes.forDay(0).calendar.getTimeInMillis()));
        assertEquals(1, today.size());
        assertEquals("Sport", today.get(0).nameActivity);
        // The new alarm has exactly one detail row, and every detail row of the replaced alarm is
        // gone.
        assertEquals(1, ((List<?>) Db.read(Db.get().alarmDao().findAlarmPlan(today.get(0).id))).size());
        assertTrue(((List<?>) Db.read(Db.get().alarmDao().findAlarmPlan(readingId))).isEmpty());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // The counter starts at 0 in this test, so one successful run leaves it at 1.
        assertEquals(1, app.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("NUMBER_OF_FREE_RUN_ROUTINE", 0));
    }

    @Test
    public void usedUpFreeRunsWithoutPremiumSetNoAlarms() throws Exception {
        // With 11 runs preset, the launch shows the premium message instead. No alarm is
        // scheduled, today keeps no rows, and the counter stays 11.
        MainApp app = apply(11);
        assertTrue(shows(app, "Active premium version"));
        settle();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(((List<?>) Db.read(Db.get().activityRecordDao().findCount(DailyAlarmTimes.forDay(0).calendar.getTimeInMillis()))).isEmpty());
        assertEquals(11, app.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("NUMBER_OF_FREE_RUN_ROUTINE", 0));
    }

    /** Taps "select day" for a one-item routine (Sport, 23:00-23:30) and today, after freeRuns runs; the work goes on. */
    private static MainApp apply(int freeRuns) throws Exception {
        TableMainRoutineProgram routine = new TableMainRoutineProgram();
        routine.nameRoutineProgram = "Exam week";
        long routineId = Db.now(() -> Db.get().routineDao().insertRoutine(routine));
        Db.write(Db.get().tdrDao().insertTdr(new TableDetailRoutineProgram(0L, 0L, routineId, "Sport", 5L, 2, false, 1, 0, 0, 0,
                true, at(23, 0), "23:00", at(23, 30), "23:30", 0, 0, false, "Asia/Tehran")));
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        // commit() writes the preferences synchronously, so the values are stored before settle()
        // and the taps that follow.
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("CrashBatteryOptimization", true)
                .putInt("NUMBER_OF_FREE_RUN_ROUTINE", freeRuns).commit();
        settle();
        Bundle args = new Bundle();
        args.putLong("BUNDLE_ID_MAIN_ROUTINE", routineId);
        // Navigates straight to the date screen, passing the routine id under
        // "BUNDLE_ID_MAIN_ROUTINE".
        app.getNavController().navigate(R.id.SetRoutineDateFragment, args);
        settle();
        Fragment dates = app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        dates.requireView().findViewById(R.id.selectDay).performClick();
        // Only work that is due now is run here, so apply() returns while the launch may still be
        // going on; shows() waits for the rest.
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    /**
     * Gives today's date at the given hour and minute, with seconds and milliseconds zeroed. For
     * example, at(23, 20) minus at(23, 0) is 1_200_000 ms.
     */
    private static long at(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time.getTimeInMillis();
    }

    /** Whether the text comes on screen (a Snackbar's too) within a generous deadline. */
    private static boolean shows(MainApp app, String text) throws InterruptedException {
        // Up to 400 rounds of 50 ms sleep, about 20 s, with 50 ms of looper time each round.
        for (int i = 0; i < 400; i++) {
            // A text counts only when it equals the whole text of a view in the decor view;
            // containing it is not enough.
            if (texts(app.getWindow().getDecorView()).contains(text)) {
                return true;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return false;
    }

    /**
     * Collects text depth first, listing a view's own text before its children's. Views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Same rhythm as in RoutineItemsJobTest: about 1 s of real sleep and 2 s of looper time, then
     * a final idle.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

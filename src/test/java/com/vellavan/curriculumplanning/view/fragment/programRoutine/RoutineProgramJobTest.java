package com.vellavan.curriculumplanning.view.fragment.programRoutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.routine.table.TableDetailRoutineProgram;
import app.routine.table.TableMainRoutineProgram;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J17: the drawer opens the routines; "create routine" asks a name and adds the routine (TMR). */
@RunWith(RobolectricTestRunner.class)
public class RoutineProgramJobTest {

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
        DialogFragment nameDialog = (DialogFragment) routines.getChildFragmentManager().findFragmentByTag("dialogNameRoutine");
        EditText name = nameDialog.requireDialog().findViewById(R.id.edNameStudy);
        name.setText("Finals plan");
        nameDialog.requireDialog().findViewById(R.id.register).performClick();
        settle();

        List<TableMainRoutineProgram> rows = Db.read(Db.get().routineDao().getAllRoutines());
        assertEquals(1, rows.stream().filter(row -> "Finals plan".equals(row.nameRoutineProgram)).count());
    }

    @Test
    public void aRoutineAppliedToTodaySetsItsAlarms() throws Exception {
        TableMainRoutineProgram routine = new TableMainRoutineProgram();
        routine.nameRoutineProgram = "Exam week";
        long routineId = Db.now(() -> Db.get().routineDao().insertRoutine(routine));
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 23);
        start.set(Calendar.MINUTE, 0);
        Db.write(Db.get().tdrDao().insertTdr(new TableDetailRoutineProgram(0L, 0L, routineId, "Sport", 5L, 2, false, 1, 0, 0, 0,
                true, start.getTimeInMillis(), "23:00", start.getTimeInMillis() + 1800000L, "23:30", 0, 0, false, "Asia/Tehran")));
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("CrashBatteryOptimization", true).commit();
        settle();
        Bundle args = new Bundle();
        args.putLong("BUNDLE_ID_MAIN_ROUTINE", routineId);
        app.getNavController().navigate(R.id.SetRoutineDateFragment, args);
        settle();
        Fragment dates = app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        dates.requireView().findViewById(R.id.selectDay).performClick();
        settle();
        settle();

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(1, app.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("NUMBER_OF_FREE_RUN_ROUTINE", 0));
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

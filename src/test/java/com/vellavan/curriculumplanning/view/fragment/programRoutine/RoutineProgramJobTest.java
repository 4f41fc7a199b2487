package com.vellavan.curriculumplanning.view.fragment.programRoutine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.routine.table.TableMainRoutineProgram;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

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
        name.setText("Exam week");
        nameDialog.requireDialog().findViewById(R.id.register).performClick();
        settle();

        List<TableMainRoutineProgram> rows = Db.read(Db.get().routineDao().getAllRoutines());
        assertEquals(1, rows.size());
        assertEquals("Exam week", rows.get(0).nameRoutineProgram);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

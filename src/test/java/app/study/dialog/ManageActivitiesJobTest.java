package app.study.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.routine.table.TableDetailRoutineProgram;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import model.activity.TableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J18: from a name step (a routine's non-study item), "add new" names a non-study activity; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class ManageActivitiesJobTest {

    @Test
    public void aNonStudyActivityIsAddedFromTheNameStep() throws Exception {
        Fragment step = openItemStep();
        View sheet = openNameSheet(step, list(step).binding.addNewButtonLayout);

        sheet.findViewById(R.id.register).performClick();
        settle();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.warningTxt).getVisibility());
        assertTrue(named("Sport").isEmpty());

        ((EditText) sheet.findViewById(R.id.edNameStudy)).setText("  Sport ");
        sheet.findViewById(R.id.register).performClick();
        settle();
        List<TableActivity> rows = named("Sport");
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).isStudyNoStudy);
    }

    private static List<TableActivity> named(String name) {
        List<TableActivity> rows = Db.read(Db.get().activityDao().getAllActivities());
        return rows.stream().filter(row -> name.equals(row.nameActivity)).collect(Collectors.toList());
    }

    private static Fragment openItemStep() throws Exception {
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        settle();
        Bundle args = new Bundle();
        args.putParcelable("data", item("", 0L));
        app.getNavController().navigate(R.id.EditItemRoutineProgramDailyNoStudyFragment, args);
        settle();
        Fragment step = app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        step.requireView().findViewById(R.id.btnNameStudy).performClick();
        settle();
        return step;
    }

    private static StudyTypeDialog list(Fragment step) {
        return (StudyTypeDialog) step.getChildFragmentManager().findFragmentByTag("showListStudyOrNoStudyActivitiesFragment");
    }

    private static View openNameSheet(Fragment step, View button) throws Exception {
        button.performClick();
        settle();
        StudyNameDialog nameDialog = (StudyNameDialog) step.getChildFragmentManager().findFragmentByTag("createAndEditStudyActivityFragment");
        return nameDialog.requireDialog().findViewById(R.id.root);
    }

    private static TableDetailRoutineProgram item(String name, long number) {
        return new TableDetailRoutineProgram(0L, 0L, 1L, name, number, 2, false, 1, 0, 0, 0, true,
                480L, "08:00", 540L, "09:00", 10, 50, false, "Asia/Tehran");
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

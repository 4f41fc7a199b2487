/*
 * Robolectric tests that launch the main screen, navigate to a routine item's edit step and
 * register a new activity name through the "add new" sheet. Each test goes openItemStep, then
 * list, then openNameSheet, then clicks register, and checks the stored rows with named. The
 * helpers are static and package-visible so the rename and delete tests can reuse them.
 * openItemStep keeps the launched controller in screen. settle must follow every click or
 * navigation, because both the UI work and the database writes finish later on the loopers.
 */
package app.study.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.routine.table.TableDetailRoutineProgram;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import model.activity.TableActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** From a routine item's name step, "add new" names a non-study activity or a study subject; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class ManageActivitiesJobTest {

    @Before
    public void emptyDatabase() throws Exception {
        // Without this reset, rows left by an earlier test would change the counts that named
        // returns.
        Db.reset();
    }

    @Test
    public void aNonStudyActivityIsAddedFromTheNameStep() throws Exception {
        // Study type 2 goes with the no-study destination, and the padded "  Sport " must be
        // stored as exactly "Sport".
        addsAfterRefusingABlankName(R.id.EditItemRoutineProgramDailyNoStudyFragment, 2, "  Sport ", "Sport");
    }

    @Test
    public void aStudySubjectIsAddedFromTheNameStep() throws Exception {
        addsAfterRefusingABlankName(R.id.EditItemRoutineProgramDailyStudyFragment, 1, "Physics ", "Physics");
    }

    /** The name is trimmed before the check, so a name of spaces shows the warning and writes nothing. */
    private static void addsAfterRefusingABlankName(int destination, int studyType, String typed, String name) throws Exception {
        Fragment step = openItemStep(destination, studyType);
        View sheet = openNameSheet(step, list(step).binding.addNewButtonLayout);
        EditText field = sheet.findViewById(R.id.edNameStudy);

        // First try: the field holds only spaces, so after trimming it is empty and register must
        // refuse it.
        field.setText("   ");
        sheet.findViewById(R.id.register).performClick();
        settle();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.warningTxt).getVisibility());
        // Nothing may be written yet, so the later count of 1 comes only from the second click.
        assertTrue(named(name).isEmpty());

        // Second try: the padded name, which named can find only if it was stored trimmed, since
        // named matches exactly.
        field.setText(typed);
        sheet.findViewById(R.id.register).performClick();
        settle();
        List<TableActivity> rows = named(name);
        assertEquals(1, rows.size());
        // The stored study flag must equal the type that openItemStep put into the item bundle.
        assertEquals(studyType, rows.get(0).isStudyNoStudy);
    }

    static List<TableActivity> named(String name) {
        // Reads every activity row and keeps those whose name equals the argument exactly, so a
        // row saved with leading or trailing spaces would not count.
        List<TableActivity> rows = Db.read(Db.get().activityDao().getAllActivities());
        return rows.stream().filter(row -> name.equals(row.nameActivity)).collect(Collectors.toList());
    }

    /** The last screen that openItemStep opened, for a test that turns it. */
    static ActivityController<MainApp> screen;

    static Fragment openItemStep(int destination, int studyType) throws Exception {
        // setup() runs the activity through create, start and resume before navigation begins.
        screen = Robolectric.buildActivity(MainApp.class).setup();
        MainApp app = screen.get();
        settle();
        Bundle args = new Bundle();
        // The step reads its item from the "data" argument, so the study type given here decides
        // which list it shows.
        args.putParcelable("data", item(studyType));
        app.getNavController().navigate(destination, args);
        settle();
        // The step is the primary navigation fragment inside the nav host, not a fragment of the
        // activity itself.
        Fragment step = app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Clicking the name button shows the list dialog that list() later looks up by tag.
        step.requireView().findViewById(R.id.btnNameStudy).performClick();
        settle();
        return step;
    }

    static StudyTypeDialog list(Fragment step) {
        // Returns null when no fragment with this tag is attached, which the rotation test checks
        // for.
        return (StudyTypeDialog) step.getChildFragmentManager().findFragmentByTag("showListStudyOrNoStudyActivitiesFragment");
    }

    static View openNameSheet(Fragment step, View button) throws Exception {
        return openSheet(step, button, "createAndEditStudyActivityFragment");
    }

    static View openSheet(Fragment step, View button, String tag) throws Exception {
        button.performClick();
        settle();
        // If the click showed no fragment with this tag, dialog is null and the next call throws,
        // so the test fails here.
        DialogFragment dialog = (DialogFragment) step.getChildFragmentManager().findFragmentByTag(tag);
        return dialog.requireDialog().findViewById(R.id.root);
    }

    private static TableDetailRoutineProgram item(int studyType) {
        // Only the study type (sixth argument) varies between callers; all other item fields are
        // fixed.
        return new TableDetailRoutineProgram(0L, 0L, 1L, "", 0L, studyType, false, 1, 0, 0, 0, true,
                480L, "08:00", 540L, "09:00", 10, 50, false, "Asia/Tehran");
    }

    static void settle() throws InterruptedException {
        // Twenty rounds of a real 50 ms sleep, then 100 ms of looper time: the sleeps let
        // background threads post their results, and the idling runs them. Each call waits about
        // one second of wall time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // A final idle runs any task posted during the last round.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Walks AddBraveZaActivity's step wizard to enter a lost program for a past or current day, then
 * checks the detail row stored through tdsDao and the day summary stored through tmsDao. The first
 * test opens the wizard from MainApp's drawer, adds "Football" on the name step, picks it from its
 * list, enters a length and then looks for it on MainApp's daily screen. The two study tests pick
 * Physics through onNameSelected, choose tests, enter a length and test counts, and check the
 * stored counts. The helpers next and current read the activity field, so each test assigns it
 * first. Saving is awaited by polling tmsDao until a summary id exists for the activity number.
 */
package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3NoStudy.SetBraveZaNameNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3Study.SetBraveZaNameStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditDailyItemJobTest;

import java.util.ArrayList;
import java.util.List;

import app.model.TmsRecord;
import app.study.dialog.StudyTypeDialog;
import app.tabledetail.ActivityEntity;
import listener.CalendarSelectListener;
import model.activity.TableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Lost programs, entered step by step, land in TDS and that day's TMS summary. */
@RunWith(RobolectricTestRunner.class)
public class AddLostProgramJobTest {
    /**
     * Each test sets this field before calling next or current.
     */
    private AddBraveZaActivity activity;

    /** From MainApp's drawer: "Football" added on the name step, then picked from its list, is saved as done today. */
    @Test
    public void lostNoStudyActivityAddedOrPickedOnTheNameStepIsSaved() throws Exception {
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        ShadowLooper.idleMainLooper();
        // pick returns the intent that the drawer item sends. The wizard is then built from that
        // intent, because Robolectric does not start it on its own.
        Intent open = MainShellJobTest.pick(app, app.findViewById(R.id.drawerLayout), R.id.drawerLostProgram);
        activity = Robolectric.buildActivity(AddBraveZaActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.typeNoStudy).performClick();
        next();
        // The day value is read after the first step and used later as the key for the TDS and TMS
        // queries.
        long today = activity.shareViewModel.braveZa.timeDailyVLong;
        next();
        Fragment step = current();
        openList(step).binding.addNewButtonLayout.performClick();
        settle();
        // The create sheet lives in the step's parent fragment manager, the same manager that
        // holds the list dialog.
        DialogFragment sheet = (DialogFragment) step.getParentFragmentManager().findFragmentByTag("createAndEditStudyActivityFragment");
        ((EditText) sheet.requireDialog().findViewById(R.id.edNameStudy)).setText("Football");
        sheet.requireDialog().findViewById(R.id.register).performClick();
        settle();
        assertEquals("Football", activity.shareViewModel.braveZa.nameActivity);
        // The newly added name must already show on the step's own view.
        assertNotNull(EditDailyItemJobTest.find(step.requireView(), "Football"));

        View row = EditDailyItemJobTest.find(openList(step).requireDialog().getWindow().getDecorView(), "Football");
        // The walk climbs from the matched text view to the nearest ancestor with a click
        // listener, the row that handles the pick.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
        assertFalse(activity.isFinishing());
        // Picking from the list keeps the wizard on step 3, the name step, without finishing it.
        assertEquals(3, activity.stepNumber);
        assertNotNull(EditDailyItemJobTest.find(step.requireView(), "Football"));
        // numberActivity is the key that the saved TDS and TMS rows are queried by.
        long number = activity.shareViewModel.braveZa.numberActivity;
        next();
        next(); // no length yet: refused, the wizard stays on the length step
        assertEquals(4, activity.stepNumber);
        // setLength(0, 45) means 45 minutes, which the checks below expect as 45 × 60000 =
        // 2,700,000 ms.
        activity.shareViewModel.setLength(0, 45);
        next();
        // The loop polls up to 100 times, 100 ms apart, until the summary for this activity number
        // exists, which marks the save as done.
        for (int i = 0; i < 100 && ((List<?>) Db.read(Db.get().tmsDao().getIdsByActivity(number))).isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        List<ActivityEntity> saved = Db.read(Db.get().tdsDao().getTimersByDayAndActivity(today, number));
        assertEquals(1, saved.size());
        assertEquals("Football", saved.get(0).nameActivity);
        // 3 is the value this field takes for entries made through this wizard.
        assertEquals(3, saved.get(0).isWayTimerAlarmManual);
        assertEquals(45 * 60000L, saved.get(0).lengthTimeRunActivity);
        TmsRecord summary = Db.read(Db.get().tmsDao().getByDayAndActivity(today, number));
        // With a single 45-minute entry on this day, the no-study total equals that length.
        assertEquals(45 * 60000L, summary.lengthClockNoStudyAll);

        // A fresh MainApp is built and switched to the daily tab, and the loop waits up to 100
        // rounds for "Football" to appear.
        MainApp back = Robolectric.buildActivity(MainApp.class).setup().get();
        ((BottomNavigationView) back.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.daily);
        View done = null;
        for (int i = 0; i < 100 && done == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            done = EditDailyItemJobTest.find(back.getWindow().getDecorView(), "Football");
        }
        assertNotNull("the daily done list does not show the lost program", done);
    }

    @Test
    public void lostStudyWithTestCountsIsSaved() throws Exception {
        activity = Robolectric.buildActivity(AddBraveZaActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.typeStudy).performClick();
        next();
        // Subtracting 86,400,000 ms, one day, from the form's day gives the previous day, which is
        // then clicked on the calendar step.
        long yesterday = activity.shareViewModel.braveZa.timeDailyVLong - 86400000L;
        new CalendarSelectListener(9, current()).onDayClick(yesterday);
        next();
        // This number differs from the other test's 8803, so the two tests' rows cannot be
        // mistaken for each other in the shared database.
        TableActivity physics = new TableActivity(0L, 0L, 8802L, "Physics", 1, 0, new ArrayList<>(), 0, 0, 0, "", "", false, 0L);
        SetBraveZaNameStudyFragment.onNameSelected((SetBraveZaNameStudyFragment) current(), physics);
        next();
        activity.findViewById(R.id.typeTest).performClick();
        next();
        // setLength(1, 0) is one hour, so the summary's study-test total is expected to be 60 ×
        // 60000 = 3,600,000 ms.
        activity.shareViewModel.setLength(1, 0);
        next();
        ((EditText) activity.findViewById(R.id.editAllNumber)).setText("20");
        ((EditText) activity.findViewById(R.id.editNumberTestFalse)).setText("5");
        next();
        for (int i = 0; i < 100 && ((List<?>) Db.read(Db.get().tmsDao().getIdsByActivity(8802L))).isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        List<ActivityEntity> saved = Db.read(Db.get().tdsDao().getTimersByDayAndActivity(yesterday, 8802L));
        assertEquals(20, saved.get(0).numberSolvedTest);
        assertEquals(5, saved.get(0).numberSolvedTestFalse);
        TmsRecord summary = Db.read(Db.get().tmsDao().getByDayAndActivity(yesterday, 8802L));
        assertEquals(60 * 60000L, summary.lengthClockStudyTest);
    }

    /** A perfect result, tests with none wrong, passes the count step and is saved. */
    @Test
    public void lostStudyWithNoWrongTestsIsSaved() throws Exception {
        activity = Robolectric.buildActivity(AddBraveZaActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.typeStudy).performClick();
        next();
        long today = activity.shareViewModel.braveZa.timeDailyVLong;
        next();
        TableActivity physics = new TableActivity(0L, 0L, 8803L, "Physics", 1, 0, new ArrayList<>(), 0, 0, 0, "", "", false, 0L);
        SetBraveZaNameStudyFragment.onNameSelected((SetBraveZaNameStudyFragment) current(), physics);
        next();
        activity.findViewById(R.id.typeTest).performClick();
        next();
        activity.shareViewModel.setLength(0, 30);
        next();
        ((EditText) activity.findViewById(R.id.editAllNumber)).setText("12");
        ((EditText) activity.findViewById(R.id.editNumberTestFalse)).setText("0");
        next();
        for (int i = 0; i < 100 && ((List<?>) Db.read(Db.get().tmsDao().getIdsByActivity(8803L))).isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        List<ActivityEntity> saved = Db.read(Db.get().tdsDao().getTimersByDayAndActivity(today, 8803L));
        assertEquals(1, saved.size());
        assertEquals(12, saved.get(0).numberSolvedTest);
        assertEquals(0, saved.get(0).numberSolvedTestFalse);
    }

    private void next() throws InterruptedException {
        // Each click is spaced 550 ms after the previous step's work, and the looper is then idled
        // so the step change takes place.
        Thread.sleep(550);
        activity.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
    }

    private StudyTypeDialog openList(Fragment step) throws InterruptedException {
        step.requireView().findViewById(R.id.btnNameNoStudy).performClick();
        settle();
        // The list dialog is shown in the step's parent manager under this tag.
        return (StudyTypeDialog) step.getParentFragmentManager().findFragmentByTag("showListStudyOrNoStudyActivitiesFragment");
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private Fragment current() {
        // The current step is the primary navigation fragment of the lost-program nav host's child
        // manager.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_add_lost_program_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

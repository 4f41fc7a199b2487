/*
 * Drives AddAlarmActivity's step wizard under Robolectric: it clicks the type choices and the next
 * button and sets names and times on the shared view model. It then checks the saved activity row,
 * its alarm-plan rows and the alarms in the shadow AlarmManager. Each test first resets the
 * singleton database so that counts of saved rows start from empty. The helpers pace clicks
 * (next), drain the main looper around background work (idle), wait for the activity to finish
 * (awaitFinish) and read results back (saved, isSet). Each step's input must be set before the
 * next click that leaves that step.
 */
package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.study.dialog.StudyTypeDialog;
import app.timepicker.TimeLengthRestDialog;
import app.timepicker.TimeLengthStudyDialog;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step6Study.SetLengthStudyRestAlarmFragment;

import java.util.List;

import model.activity.ActivityEntity;
import model.activity.TableActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Alarms for tomorrow added through the step screens are saved (TMA + TDA) and set with AlarmManager. */
@RunWith(RobolectricTestRunner.class)
public class AddAlarmJobTest {

    @Before
    public void setUp() throws Exception {
        // Without the reset, rows from an earlier test would be counted. The conflict test, for
        // example, expects exactly one recent row.
        Db.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    @Test
    public void noStudyAlarmIsSavedAndSet() throws Exception {
        AddAlarmActivity activity = noStudy("Evening walk", "10:00", "11:00");
        // By now setStartTime has turned "10:00" into epoch milliseconds on the form's day. The
        // saved row and the scheduled alarms must match these values.
        long start = activity.shareViewModel.activity.startTimeLong;
        long end = activity.shareViewModel.activity.endTimeLong;
        awaitFinish(activity);
        ActivityEntity saved = saved("Evening walk");
        assertEquals(start, saved.startTimeLong);
        // A no-study alarm yields one alarm-plan row. Db.read blocks on the io scheduler until the
        // query returns.
        assertEquals(1, ((List<?>) Db.read(Db.get().alarmDao().findAlarmPlan(saved.id))).size());
        // Both the start alarm and the end alarm must be scheduled.
        assertTrue(isSet(start) && isSet(end));
    }

    /**
     * 10:00-12:00 with 50 minutes of study and 10 of rest: study, rest, study, rest, each with its start alarm, and the end alarm.
     * The subject is added on the name step through the study list's "add new".
     */
    @Test
    public void studyAlarmIsSavedAsStudyAndRestIntervals() throws Exception {
        AddAlarmActivity activity = start();
        activity.findViewById(R.id.typeStudy).performClick();
        // The two clicks pass the type step and the step after it, reaching the name step just as
        // noStudy does.
        next(activity);
        next(activity);
        addStudyFromTheList(activity, "Algebra");
        next(activity);
        // The study path has an extra step after the name, the alarm-type step, where typeTest is
        // chosen.
        assertEquals(R.id.SetAlarmTypeStudyFragment, activity.getNavController().getCurrentDestination().getId());
        activity.findViewById(R.id.typeTest).performClick();
        next(activity);
        assertEquals(R.id.SetTimeStartEndStudyAlarmFragment, activity.getNavController().getCurrentDestination().getId());
        // The times go straight into the shared form in place of the time pickers.
        activity.shareViewModel.setStartTime("10:00");
        activity.shareViewModel.setEndTime("12:00");
        long start = activity.shareViewModel.activity.startTimeLong;
        next(activity);
        // The length step is the primary navigation fragment of the nav host's child manager.
        SetLengthStudyRestAlarmFragment lengths = (SetLengthStudyRestAlarmFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_add_alarm_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        lengths.binding.rightLayout.performClick();
        // The study-length dialog is looked up among the parent manager's fragments and the
        // rest-length dialog among the child manager's fragments, so the two dialogs must be found
        // in different managers. onTimeChanged(0, 50) gives 0 hours and 50 minutes.
        idle();
        ((TimeLengthStudyDialog) find(lengths.getParentFragmentManager().getFragments(), TimeLengthStudyDialog.class)).timeListener.onTimeChanged(0, 50);
        lengths.binding.leftLayout.performClick();
        idle();
        ((TimeLengthRestDialog) find(lengths.getChildFragmentManager().getFragments(), TimeLengthRestDialog.class)).timeListener.onTimeChanged(0, 10);
        next(activity);
        awaitFinish(activity);

        ActivityEntity saved = saved("Algebra");
        // isTestDescription is 1 because typeTest was chosen on the alarm-type step.
        assertEquals(1, saved.isTestDescription);
        // Four plan rows: study 10:00–10:50, rest 10:50–11:00, study 11:00–11:50 and rest
        // 11:50–12:00.
        assertEquals(4, ((List<?>) Db.read(Db.get().alarmDao().findAlarmPlan(saved.id))).size());
        long minute = 60_000L;
        // The offsets 0, 50, 60 and 110 minutes are the four interval starts, and 120 minutes
        // (12:00) is the end alarm.
        for (long at : new long[] {0, 50, 60, 110, 120}) {
            assertTrue("alarm at +" + at + " min", isSet(start + at * minute));
        }
        // Exactly five scheduled alarms means nothing beyond those five times was set.
        assertEquals(5, alarms().getScheduledAlarms().size());
    }

    /** A second alarm on the same day whose time overlaps the first is stopped at the last step with the conflict list. */
    @Test
    public void overlappingAlarmIsReportedAsConflict() throws Exception {
        // The first alarm is saved completely before the second wizard starts.
        awaitFinish(noStudy("Evening walk", "10:00", "11:00"));
        AddAlarmActivity second = noStudy("Football", "10:30", "11:30");
        // The conflict dialog is polled for by tag for up to 100 idle rounds, while the second
        // wizard stays open.
        for (int i = 0; i < 100 && second.getSupportFragmentManager().findFragmentByTag("showConflictProgramDialogFragment") == null; i++) {
            idle();
        }
        app.detail2.ConflictListDialog conflicts = (app.detail2.ConflictListDialog) second.getSupportFragmentManager().findFragmentByTag("showConflictProgramDialogFragment");
        // 10:30–11:30 overlaps 10:00–11:00 by 30 minutes, so "Evening walk" is listed as the
        // conflict.
        assertEquals("Evening walk", conflicts.listConflict.get(0).nameActivity);
        assertTrue(!second.isFinishing());

        // Yes on the list, then yes on AlarmConflictDialog: the first alarm gives way and the second is saved.
        conflicts.requireView().findViewById(R.id.yes).performClick();
        idle();
        ((Fragment) second.getSupportFragmentManager().findFragmentByTag("deleteAlarmConflictDialogFragment")).requireView().findViewById(R.id.yes).performClick();
        awaitFinish(second);
        // Only one recent activity row remains, so the first alarm's row is gone.
        assertEquals(1, ((List<?>) Db.read(Db.get().activityRecordDao().findRecent(System.currentTimeMillis()))).size());
        assertEquals(1, ((List<?>) Db.read(Db.get().alarmDao().findAlarmPlan(saved("Football").id))).size());
        // Two scheduled alarms are Football's start and end, so the first alarm's pair is no
        // longer set.
        assertEquals(2, alarms().getScheduledAlarms().size());
    }

    private static AddAlarmActivity noStudy(String name, String from, String to) throws Exception {
        AddAlarmActivity activity = start();
        activity.findViewById(R.id.typeNoStudy).performClick();
        next(activity);
        next(activity);
        assertEquals(R.id.SetAlarmNameNoStudyFragment, activity.getNavController().getCurrentDestination().getId());
        activity.shareViewModel.setActivityName(0L, name);
        next(activity);
        assertEquals(R.id.SetTimeStartEndNoStudyAlarmFragment, activity.getNavController().getCurrentDestination().getId());
        activity.shareViewModel.setStartTime(from);
        activity.shareViewModel.setEndTime(to);
        next(activity);
        return activity;
    }

    /** A subject added from the study list is a study (TA isStudyNoStudy 1), is listed with the studies and is taken for the alarm. */
    private static void addStudyFromTheList(AddAlarmActivity activity, String name) throws InterruptedException {
        // The step shown inside the nav host is the owner of the study list dialog.
        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.nav_add_alarm_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        activity.findViewById(R.id.btnNameStudy).performClick();
        idle();
        ((StudyTypeDialog) step.getChildFragmentManager().findFragmentByTag("showListStudyOrNoStudyActivitiesFragment")).binding.addNewButtonLayout.performClick();
        idle();
        View sheet = ((DialogFragment) step.getChildFragmentManager().findFragmentByTag("createAndEditStudyActivityFragment")).requireDialog().findViewById(R.id.root);
        ((EditText) sheet.findViewById(R.id.edNameStudy)).setText(name);
        sheet.findViewById(R.id.register).performClick();
        // The register click reaches the shared form only after some looper rounds, so the loop
        // waits for the name to appear or for 100 rounds to pass.
        for (int i = 0; i < 100 && !name.equals(activity.shareViewModel.activity.nameActivity); i++) {
            idle();
        }
        assertEquals(name, activity.shareViewModel.activity.nameActivity);
        // Exactly one study exists because the database was reset in setUp.
        List<TableActivity> studies = Db.read(Db.get().activityDao().getActivitiesByStudyType(1));
        assertEquals(1, studies.size());
        assertEquals(name, studies.get(0).nameActivity);
    }

    private static AddAlarmActivity start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AddAlarmActivity activity = Robolectric.buildActivity(AddAlarmActivity.class,
                new Intent(app, AddAlarmActivity.class).putExtra("countDaily", 1)).setup().get();
        idle();
        return activity;
    }

    private static Object find(List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        // Throwing an AssertionError names the missing dialog type, instead of failing later on a
        // cast or a null.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void awaitFinish(AddAlarmActivity activity) throws InterruptedException {
        // The loop gives the save up to 100 idle rounds of about 50 ms each before the finish is
        // asserted.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            idle();
        }
        assertTrue(activity.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static ActivityEntity saved(String name) {
        Database database = Db.get();
        // The first recent row with the given name is returned. Duplicate names would return
        // whichever row findRecent lists first.
        for (ActivityEntity row : (List<ActivityEntity>) Db.read(database.activityRecordDao().findRecent(System.currentTimeMillis()))) {
            if (row.nameActivity.equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not saved");
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    private static boolean isSet(long time) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // Unlike the boot test's check, this one ignores the alarm type and matches on the
            // trigger time only.
            if (alarm.getTriggerAtMs() == time) {
                return true;
            }
        }
        return false;
    }

    /** The next button drops clicks within 500 ms of the last one (throttleFirst). */
    private static void next(AddAlarmActivity activity) throws InterruptedException {
        // A 600 ms wait clears the 500 ms window, so this click is not dropped.
        Thread.sleep(600);
        activity.binding.btnNext.performClick();
        idle();
    }

    private static void idle() throws InterruptedException {
        // The looper is idled, then given 50 ms for io-thread work to post back, then idled again
        // to run what was posted.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

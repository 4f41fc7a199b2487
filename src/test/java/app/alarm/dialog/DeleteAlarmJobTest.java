package app.alarm.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.model.AlarmRecord;
import app.util.DailyAlarmTimes;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditDailyItemJobTest;
import com.vellavan.customview.switchIos.SwitchButton;

import example.planner.api.PlannerApiServer;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import model.activity.ActivityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * An alarm (TMA + TDA rows, AlarmManager) is deleted with a long press on home (AlarmDialog) and cancelled
 * with home's or the daily list's switch (CancelAlarmDialog); the list's next tap restarts it (RestartAlarmDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAlarmJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private TimeZone zone;
    private Database database;
    private ActivityEntity program;

    @Before
    public void setUp() throws Exception {
        // atTen gives back the previous default zone, which restoreZone puts back after each test.
        zone = EditDailyItemJobTest.atTen(); // today's program stays on today
        Db.reset();
        // The database file is deleted so Db.get opens a database without earlier rows.
        app.deleteDatabase(Database.DATABASE_NAME);
        // The local API server is started and cleared, so no test sees another's responses.
        PlannerApiServer.start().reset();
        database = Db.get();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void homesLongPressDeletesRowsAndAlarms() throws Exception {
        HomeFragment home = home();
        home.binding.itemBinding.switchContainer.performLongClick();
        AlarmDialog dialog = shown(home.getActivity(), "DeleteAlarmDialogFragment");
        dialog.binding.yesButton.performClick();
        // saved() is null once the program's row is gone from the day's list.
        await(() -> saved() == null);
        // Its detail rows go with it, and AlarmManager holds no alarm.
        assertTrue(details().isEmpty());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    /** Home lists active programs only: once cancelled, the program's card goes. */
    @Test
    public void homesSwitchCancelsAndHomeNoLongerShowsTheAlarm() throws Exception {
        HomeFragment home = home();
        cancel(home.binding.itemBinding.clickSwitch);
        // Waits until the card is no longer shown rather than checking at once, since the list
        // updates asynchronously.
        await(() -> !home.binding.itemBinding.switchContainer.isShown());
    }

    /**
     * Tomorrow's program in the daily list: cancelling keeps it, inactive, without its detail rows and alarms; the list
     * shows it off, and the next tap restarts it, saved anew, active, with its alarms.
     */
    @Test
    public void dailyListsSwitchCancelsAndItsNextTapRestarts() throws Exception {
        // 14 hours before the day's calendar time, which the comment puts at 09:59 tomorrow.
        long start = DailyAlarmTimes.forDay(1).calendar.getTimeInMillis() - 14 * 3_600_000L; // 09:59 tomorrow
        // Day 1 and kind 2, a no-study program.
        plan(start, 1, 2);
        MainApp main = Robolectric.buildActivity(MainApp.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.daily);
        // The list can rebuild its rows, so the row is looked up again in each wait; the array
        // lets the lambdas store it.
        View[] row = new View[1];
        await(() -> current(main) instanceof DailyHomeFragment && current(main).getView() != null);
        current(main).requireView().findViewById(R.id.btnNextTime).performClick();
        await(() -> (row[0] = listRow(main)) != null);
        cancel(row[0].findViewById(R.id.clickSwitch));
        // The row stays, with its switch off.
        await(() -> (row[0] = listRow(main)) != null && !((SwitchButton) row[0].findViewById(R.id.switchStatusActiveAlarm)).isChecked());

        tap(row[0].findViewById(R.id.clickSwitch));
        RestartAlarmDialog restart = shown(main, "ReStartAlarmDialogFragment");
        ((TextView) restart.getBinding().h).performClick();
        // Restarting sets two alarms: the program's start and its end an hour later.
        await(() -> alarms().getScheduledAlarms().size() == 2);
        assertTrue(isSet(start) && isSet(start + 3_600_000L));
        List<ActivityEntity> rows = rows();
        // Still one row for the program: the restart does not leave a second copy.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).statusActive);
        // One detail row again after the restart.
        assertEquals(1, ((List<?>) Db.read(database.alarmDao().findAlarmPlan(rows.get(0).id))).size());
    }

    /**
     * Saves a program of the kind (1 study, 2 no-study) of an hour from start on the day (0 today), its first part (a
     * 20-minute rest) and that part's end alarm.
     */
    private void plan(long start, int day, int kind) throws Exception {
        program = new ActivityEntity();
        program.nameActivity = "Reading";
        program.isStudyNoStudy = kind;
        program.statusActive = true;
        program.startTimeLong = start;
        program.endTimeLong = start + 3_600_000L;
        program.timeDailyVLong = DailyAlarmTimes.forDay(day).calendar.getTimeInMillis();
        program.id = Db.now(() -> database.activityRecordDao().insertActivityId(program));
        // 1_200_000 ms is the 20-minute rest; 41 and 42 are the request codes, and 42 is the one
        // the end alarm below uses.
        long detailId = Db.now(() -> database.alarmDao().insertAlarm(new AlarmRecord(0L, program.id, 0L, false, true, true, kind, 0, true,
                start, "10:00", start + 1_200_000L, "10:20", 41, 42, false)));
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(start + 1_200_000L);
        // Only the rest's end alarm is set here, so exactly one alarm is scheduled.
        alarms.AlarmHelper.schedule(app, 42, time, detailId, program.id, true);
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    /** Taps the switch, says yes to the cancel dialog and waits for the program to be stored cancelled. */
    private void cancel(View aSwitch) throws Exception {
        tap(aSwitch);
        CancelAlarmDialog cancel = shown(aSwitch.getContext(), "CancelAlarmDialogFragment");
        ((TextView) cancel.getBinding().h).performClick();
        // Done once the row is stored inactive and AlarmManager holds no alarm.
        await(() -> !saved().statusActive && alarms().getScheduledAlarms().isEmpty());
        assertTrue(details().isEmpty());
    }

    /**
     * Plans a program that began ten minutes ago (in its rest, so a cancel asks nothing about study done) and starts
     * the app until home shows it, with its running interval loaded.
     */
    private HomeFragment home() throws Exception {
        // Cut to the whole minute, then 10 minutes back: at 10:03:27 the start is 09:53:00.
        plan((System.currentTimeMillis() / 60_000L - 10) * 60_000L, 0, 1); // the app sets alarms on whole minutes
        HomeFragment home = (HomeFragment) current(Robolectric.buildActivity(MainApp.class).setup().get());
        // Waits for the running interval and the premium state to load before the test touches
        // home.
        await(() -> home.timerVisible && home.premiumManager != null);
        return home;
    }

    private static Fragment current(MainApp main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        // The screen the nav host shows now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The program's row in the daily tab's program list, or null while the list does not show it. */
    private static View listRow(MainApp main) {
        View list = current(main) instanceof DailyHomeFragment ? ((DailyHomeFragment) current(main)).historyFragment.getView() : null;
        View row = list == null ? null : EditDailyItemJobTest.find(list, "Reading");
        // Walks up from the name's text to the row that holds the switch; null when no parent has
        // one.
        while (row != null && row.findViewById(R.id.clickSwitch) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A tap a second after the last one: the app drops taps on one button within a second. */
    private static void tap(View button) throws Exception {
        // 1.1 s, just over the app's one-second limit between taps.
        Thread.sleep(1_100L);
        button.performClick();
        // Runs the click's posted work before the caller looks for a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog with the tag, shown by any screen of the activity. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(Context activity, String tag) throws Exception {
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = find(((MainApp) activity).getSupportFragmentManager(), tag)) != null);
        return (T) found[0];
    }

    private static Fragment find(FragmentManager manager, String tag) {
        Fragment dialog = manager.findFragmentByTag(tag);
        // Searches depth first through the child fragment managers and stops at the first match.
        for (int i = 0; dialog == null && i < manager.getFragments().size(); i++) {
            dialog = find(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return dialog;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 30 s, running the main looper every 50 ms so posted work can finish.
        for (long end = System.currentTimeMillis() + 30_000L; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked once more, so a timeout fails with an assertion error.
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private List<ActivityEntity> rows() {
        // The programs of the program's day, active or not.
        return (List<ActivityEntity>) Db.read(database.activityRecordDao().findCount(program.timeDailyVLong));
    }

    private ActivityEntity saved() {
        for (ActivityEntity row : rows()) {
            // Matched by id, since the list also holds the day's other programs.
            if (row.id == program.id) {
                return row;
            }
        }
        return null;
    }

    private List<?> details() {
        return Db.read(database.alarmDao().findAlarmPlan(program.id));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private boolean isSet(long time) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // Exact match on the trigger time in milliseconds.
            if (alarm.getTriggerAtMs() == time) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Opens a program's edit screen from the daily tab of MainApp under Robolectric, confirms the
 * end-time picker and checks the outcome: an edit that fits is saved with its alarms scheduled and
 * the screen closed, while an end time overlapping another program shows the conflict dialog and
 * keeps the edit screen. Each round starts from an empty database, inserts programs for day 0
 * through insert, then reaches the screen through openEditScreen, current and picker. Each wait
 * both sleeps real time and advances the main looper, either for a fixed count or until the
 * awaited view or fragment appears.
 */
package com.vellavan.curriculumplanning.view.fragment.sysaTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.timepicker.TimeStartEndDialog;
import app.util.Clock;
import app.util.DailyAlarmTimes;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import example.planner.api.PlannerApiServer;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import model.activity.ActivityEntity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A program tapped in the daily list opens its edit screen, which saves it again or reports a conflict. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that the day's list shows every row other tests left in the database
public class EditDailyItemJobTest {
    /**
     * Runs before each test; the tests also delete the database file themselves.
     */
    @org.junit.Before
    public void startOnAnEmptyDatabase() throws Exception {
        com.vellavan.curriculumplanning.data.dbRoom.Db.reset();
    }


    /** The end time picker confirmed with its wheels untouched keeps the item's end hour (12, two hours on from 10). */
    @Test
    public void tappedProgramOpensItsEditScreenAndSaves() throws Exception {
        // Moves the clock to 10:xx so the two-hour end below stays on today; the old zone is put
        // back in the finally block even when an assertion fails.
        TimeZone zone = atTen();
        try {
            RuntimeEnvironment.getApplication().deleteDatabase(Database.DATABASE_NAME); // rows of other tests would be listed too
            PlannerApiServer.start().reset();
            long now = Clock.now().getTimeInMillis();
            // Kind 2 opens the no-study edit screen. Start is now plus 10 minutes and end now plus
            // 2 hours: at 10:25 that is 10:35 to 12:25.
            insert("Swimming", 2, now + 600_000L, now + 7_200_000L);
            MainApp app = openEditScreen("Swimming", R.id.EditItemProgramDailyNoStudyFragment);
            assertEquals("Swimming", ((TextView) app.findViewById(R.id.nameStudy)).getText().toString());
            app.findViewById(R.id.timeEnd).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Confirming through the subtitle with the wheels untouched keeps the end the row
            // already has.
            picker(current(app)).getBinding().subtitleText.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            app.findViewById(R.id.register).performClick();
            // A fixed 50 rounds with no early exit: about 5 s of real time and 50 s of looper time
            // for the save and the scheduling to finish.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            // Saved: its alarms are set and the edit screen has closed.
            assertFalse(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
            assertEquals(R.id.DailyHomeFragment, app.getNavController().getCurrentDestination().getId());
            // Day 0's timestamp is the value insert stores, so this lists today's rows; one row
            // means the edit updated Swimming rather than adding another.
            List<ActivityEntity> rows = Db.read(Db.get().activityRecordDao().findCount(DailyAlarmTimes.forDay(0).calendar.getTimeInMillis()));
            assertEquals(1, rows.size());
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(rows.get(0).endTimeLong);
            assertEquals(12, end.get(Calendar.HOUR_OF_DAY));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** An end time picked so that the item overlaps another program of the day is reported as a conflict, on both edit screens. */
    @Test
    public void editedTimesOverlappingAnotherProgramReportAConflict() throws Exception {
        // Each pair is a program kind and the edit screen that kind opens: 2 the no-study screen,
        // 1 the study screen.
        int[][] screens = {{2, R.id.EditItemProgramDailyNoStudyFragment}, {1, R.id.EditItemProgramDailyStudyFragment}};
        for (int[] screen : screens) {
            Db.reset();
            RuntimeEnvironment.getApplication().deleteDatabase(Database.DATABASE_NAME); // the round before left its rows
            PlannerApiServer.start().reset();
            long now = Clock.now().getTimeInMillis();
            Calendar end = Clock.now();
            // The new end is now plus 35 minutes. This test does not move the zone, so near
            // midnight the assumption skips it: at 23:40 the end would be 00:15 tomorrow.
            end.setTimeInMillis(now + 2_100_000L);
            Assume.assumeTrue("the edited end must stay on today", end.get(Calendar.DAY_OF_YEAR) == Clock.now().get(Calendar.DAY_OF_YEAR));
            // Swimming runs from 10 to 15 minutes ahead and Reading from 30 to 50, so an end at 35
            // stretches Swimming across Reading's start.
            insert("Swimming", screen[0], now + 600_000L, now + 900_000L);
            insert("Reading", 2, now + 1_800_000L, now + 3_000_000L);
            MainApp app = openEditScreen("Swimming", screen[1]);
            Fragment edit = current(app);

            app.findViewById(R.id.timeEnd).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            TimeStartEndDialog picker = picker(edit);
            // The wheel values are written straight into the picker's fields before confirming, so
            // the picked end is exactly end's hour and minute.
            picker.selectedHour = end.get(Calendar.HOUR_OF_DAY);
            picker.selectedMinute = end.get(Calendar.MINUTE);
            picker.getBinding().subtitleText.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            app.findViewById(R.id.register).performClick();
            Fragment dialog = null;
            // Polls up to 100 rounds until the edit screen's child manager holds the dialog under
            // its tag.
            for (int i = 0; i < 100 && dialog == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                dialog = edit.getChildFragmentManager().findFragmentByTag("showConflictProgramDialogFragment");
            }
            assertNotNull("no conflict was reported", dialog);
            assertEquals(screen[1], app.getNavController().getCurrentDestination().getId());
        }
    }

    private static void insert(String name, int kind, long start, long end) throws Exception {
        ActivityEntity alarm = new ActivityEntity();
        alarm.nameActivity = name;
        // Active, with empty time texts; the day value below is day 0's timestamp, the same one
        // the first test passes to findCount.
        alarm.statusActive = true;
        alarm.isStudyNoStudy = kind;
        alarm.startTimeLong = start;
        alarm.startTimeTxt = "";
        alarm.endTimeLong = end;
        alarm.endTimeTxt = "";
        alarm.timeDailyVLong = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();
        Db.now(() -> Db.get().activityRecordDao().insertActivityId(alarm));
    }

    /** Starts the app, opens the daily tab and taps the program's row; the edit screen is then shown. */
    private static MainApp openEditScreen(String name, int screen) throws Exception {
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((BottomNavigationView) app.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.daily);
        View row = null;
        // Polls up to 100 rounds for a shown view whose text holds the name.
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            row = find(app.getWindow().getDecorView(), name);
        }
        assertNotNull("the daily list does not show the program", row);
        // The match is the text view itself; climbing to the first ancestor with a click listener
        // reaches the row that takes the tap.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(screen, app.getNavController().getCurrentDestination().getId());
        return app;
    }

    /** The time picker the edit screen has opened. */
    private static TimeStartEndDialog picker(Fragment edit) {
        // The picker is looked up in the edit fragment's parent manager first, then in its child
        // manager.
        Fragment shown = edit.getParentFragmentManager().findFragmentByTag("");
        return (TimeStartEndDialog) (shown != null ? shown : edit.getChildFragmentManager().findFragmentByTag(""));
    }

    /**
     * Puts the default time zone where the clock reads 10:xx, so times two hours on stay on today; returns the zone
     * to put back (DeleteAlarmJobTest uses it too).
     */
    public static TimeZone atTen() {
        TimeZone before = TimeZone.getDefault();
        // The hour offset that turns the UTC hour into 10: at UTC 15 it is floorMod(-5, 24) = 19,
        // and offsets above 12 are taken back by 24, giving -5, so GMT-5 reads 10:xx. Minutes are
        // kept, as offsets are whole hours.
        int offset = Math.floorMod(10 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24);
        // %+d always writes the sign, so the zone id reads like GMT+7 or GMT-5.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+d", offset > 12 ? offset - 24 : offset)));
        return before;
    }

    private static Fragment current(MainApp app) {
        // The primary navigation fragment of the nav host's child manager is the destination now
        // shown.
        NavHostFragment host = (NavHostFragment) app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The shown view whose text holds the given text (CorrectPerformedJobTest uses it too). */
    public static View find(View view, String text) {
        // isShown leaves out views that are gone or sit under a hidden ancestor, and contains
        // allows a partial match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order: the first match is returned, and null when no view in
            // the tree matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

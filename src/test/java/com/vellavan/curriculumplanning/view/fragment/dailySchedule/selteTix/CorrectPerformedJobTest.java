/*
 * Takes one performed entry through correction and deletion. The test writes a single entry for
 * today, opens it from the daily tab's done list, changes its test counts in the number editor and
 * then deletes it with a long press and the trash bar. After each step it reads back the entry
 * rows and the day's summary row through the DAOs. The lookups are keyed by the day and by NUMBER.
 * waitFor gives up without failing after 300 rounds of 100 ms, so the assertions that follow it
 * report any timeout.
 */
package com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.vellavan.curriculumplanning.view.fragment.sysaTec.EditDailyItemJobTest.find;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.DetailAdapter;
import app.model.TmsRecord;
import app.numbertest.EditNumberFragment;
import app.tabledetail.ActivityEntity;
import app.util.DailyAlarmTimes;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import example.planner.api.PlannerApiServer;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A performed entry (TDS), opened from the daily tab's done list, is corrected and deleted; TMS follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CorrectPerformedJobTest {
    /**
     * Keys both entries() and summary(), so it must equal the numberActivity written into the
     * entry.
     */
    private static final long NUMBER = 4417L;

    @Before
    public void startOnAnEmptyDatabase() throws Exception {
        // Clears the data left by earlier tests, so entries(day) and summary(day) see only the
        // rows this test creates.
        Db.reset();
    }

    @Test
    public void performedEntryIsCorrectedAndDeletedWithItsSummary() throws Exception {
        PlannerApiServer.start().reset();
        long day = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();
        ActivityEntity done = new ActivityEntity();
        done.nameActivity = "Physics";
        done.numberActivity = NUMBER;
        done.isStudyNoStudy = 1;
        done.isTestDescription = 1;
        done.isWayTimerAlarmManual = 3;
        done.isRegisterTest = false;
        // 1_800_000 ms is 30 minutes, which the summary is later expected to carry unchanged as
        // lengthClockStudyTest.
        done.lengthTimeRunActivity = 1_800_000L;
        done.timeDailyVLong = day;
        Db.write(Db.get().tdsDao().insertTdsFlow(done));

        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) app.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.daily);
        View[] found = new View[1];
        // The one-element array lets the lambda hand the matched view back out of waitFor.
        waitFor(() -> (found[0] = find(app.getWindow().getDecorView(), "Physics")) != null);
        assertNotNull("the done list does not show the performed entry", found[0]);
        View row = found[0];
        // The match may be an inner label, so the loop climbs parents to the nearest view with a
        // click listener and taps that one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // rows() stays 0 until the detail page is the current destination and its list has an
        // adapter.
        waitFor(() -> rows(app) > 0);
        assertEquals(R.id.SelteTixFragment, app.getNavController().getCurrentDestination().getId());
        assertEquals(1, rows(app));

        // The adapter reference is kept so the reload after saving can be detected later by a
        // change of identity.
        DetailAdapter firstPage = screen(app).timerHelper;
        // Correct: the row opens the test-count editor; its save updates TDS and writes the day's TMS summary.
        ((RecyclerView) app.findViewById(R.id.rv)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        EditNumberFragment editor = (EditNumberFragment) screen(app).getChildFragmentManager()
                .findFragmentByTag("dialogAddNumberTrueAndFalseTest");
        editor.binding.editAllNumber.setText("12");
        editor.binding.editNumberTestFalse.setText("3");
        editor.binding.register.performClick();
        // summary(day) is null until the save has written the row, so null is tested before
        // numberSolvedTest is read.
        waitFor(() -> summary(day) != null && summary(day).numberSolvedTest == 12);
        assertEquals(12, ((ActivityEntity) entries(day).get(0)).numberSolvedTest);
        assertEquals(3, summary(day).numberSolvedTestFalse);
        assertEquals(1_800_000L, summary(day).lengthClockStudyTest);

        // Delete: once the page has reloaded, a long press selects the row, the trash bar deletes it, and the summary goes with it.
        waitFor(() -> screen(app).timerHelper != firstPage);
        ShadowLooper.idleMainLooper();
        ((RecyclerView) app.findViewById(R.id.rv)).getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        app.findViewById(R.id.parentTrash).performClick();
        waitFor(() -> entries(day).isEmpty() && summary(day) == null
                && app.getNavController().getCurrentDestination().getId() == R.id.DailyHomeFragment);
        assertTrue(entries(day).isEmpty());
        assertEquals(null, summary(day));
        assertEquals(R.id.DailyHomeFragment, app.getNavController().getCurrentDestination().getId()); // the emptied page closes
    }

    private static SelteTixFragment screen(MainApp app) {
        NavHostFragment host = (NavHostFragment) app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        return (SelteTixFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Gives 0 when another destination is current or the list has no adapter yet. Otherwise it
     * gives the adapter's item count.
     */
    private static int rows(MainApp app) {
        RecyclerView list = app.getNavController().getCurrentDestination().getId() == R.id.SelteTixFragment
                ? (RecyclerView) app.findViewById(R.id.rv) : null;
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<?> entries(long day) {
        return Db.read(Db.get().tdsDao().getTimersByDayAndActivity(day, NUMBER));
    }

    /**
     * Any RuntimeException from the read is taken as "no summary row" and returned as null, which
     * lets callers test for absence.
     */
    private static TmsRecord summary(long day) {
        try {
            return Db.read(Db.get().tmsDao().getByDayAndActivity(day, NUMBER));
        } catch (RuntimeException noRow) {
            return null;
        }
    }

    /**
     * Checks the condition before each round and stops as soon as it holds. Each round idles the
     * main looper and then sleeps 100 ms.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }
}

/*
 * Checks that a program stored for today shows on the daily tab. The test writes one active
 * program, starts the main activity and switches the bottom navigation to the daily tab. It then
 * polls until a visible text view holds the program's name, trying up to 100 times and sleeping
 * 100 ms of real time before each main-looper idle.
 */
package com.vellavan.curriculumplanning.view.fragment.dailySchedule;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.Clock;
import app.util.DailyAlarmTimes;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import example.planner.api.PlannerApiServer;

import java.util.concurrent.TimeUnit;

import model.activity.ActivityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The bottom bar's daily tab lists the day's programs (TMA). */
@RunWith(RobolectricTestRunner.class)
public class DailyScheduleJobTest {

    @Test
    public void dailyTabListsTodaysProgram() throws Exception {
        PlannerApiServer.start().reset();
        long now = Clock.now().getTimeInMillis();
        ActivityEntity alarm = new ActivityEntity();
        alarm.nameActivity = "Geometry";
        alarm.statusActive = true;
        alarm.isStudyNoStudy = 2;
        alarm.startTimeLong = now + 60_000L;
        alarm.startTimeTxt = "";
        alarm.endTimeLong = now + 120_000L;
        alarm.endTimeTxt = "";
        // The program is filed under the day from DailyAlarmTimes.forDay(0), the day key the tests
        // here use for today.
        alarm.timeDailyVLong = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();
        // Db.now completes the insert before the activity is built, so the first load of the
        // screens can already see the row.
        Db.now(() -> Db.get().activityRecordDao().insertActivityId(alarm));

        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        // Lets one second of main-looper time pass so the launch work is done before the tab is
        // switched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((BottomNavigationView) app.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.daily);
        boolean shown = false;
        for (int i = 0; i < 100 && !shown; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            shown = shows(app.getWindow().getDecorView(), "Geometry");
        }
        assertTrue("the daily list does not show the program", shown);
    }

    /**
     * Searches depth first for a TextView whose text contains the given string. A match counts
     * only if View.isShown() is true, which needs the view and all of its ancestors to be visible.
     * Any other view, and any group with no matching descendant, gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

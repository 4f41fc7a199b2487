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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J15: a program tapped in the daily list opens its edit screen, which saves it again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that the day's list shows every row other tests left in the database
public class EditDailyItemJobTest {
    @org.junit.Before
    public void startOnAnEmptyDatabase() throws Exception {
        com.vellavan.curriculumplanning.data.dbRoom.Db.reset();
    }


    @Test
    public void tappedProgramOpensItsEditScreenAndSaves() throws Exception {
        PlannerApiServer.start().reset();
        long now = Clock.now().getTimeInMillis();
        ActivityEntity alarm = new ActivityEntity();
        alarm.nameActivity = "Swimming";
        alarm.statusActive = true;
        alarm.isStudyNoStudy = 2;
        alarm.startTimeLong = now + 600_000L;
        alarm.startTimeTxt = "";
        alarm.endTimeLong = now + 900_000L;
        alarm.endTimeTxt = "";
        alarm.timeDailyVLong = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();
        Db.now(() -> Db.get().activityRecordDao().insertActivityId(alarm));

        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((BottomNavigationView) app.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.daily);
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            row = find(app.getWindow().getDecorView(), "Swimming");
        }
        assertNotNull("the daily list does not show the program", row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.EditItemProgramDailyNoStudyFragment, app.getNavController().getCurrentDestination().getId());
        assertEquals("Swimming", ((TextView) app.findViewById(R.id.nameStudy)).getText().toString());

        app.findViewById(R.id.register).performClick();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Saved: its alarms are set and the edit screen has closed.
        assertFalse(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        assertEquals(R.id.DailyHomeFragment, app.getNavController().getCurrentDestination().getId());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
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

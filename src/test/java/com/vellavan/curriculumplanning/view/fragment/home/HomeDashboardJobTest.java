package com.vellavan.curriculumplanning.view.fragment.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.util.Clock;
import app.util.DailyAlarmTimes;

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

/** J03: the home dashboard shows today's next alarm (TMA; the earliest one still to come). */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardJobTest {

    @Test
    public void homeShowsTodaysNextAlarm() throws Exception {
        PlannerApiServer.start().reset();
        long now = Clock.now().getTimeInMillis();
        ActivityEntity alarm = new ActivityEntity();
        alarm.nameActivity = "Chemistry";
        alarm.statusActive = true;
        alarm.isStudyNoStudy = 2;
        alarm.startTimeLong = now + 5_000L;
        alarm.endTimeLong = now + 120_000L;
        alarm.timeDailyVLong = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();
        Db.now(() -> Db.get().activityRecordDao().insertActivityId(alarm));

        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        TextView name = null;
        for (int i = 0; i < 100 && (name == null || !"Chemistry".contentEquals(name.getText())); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            name = app.findViewById(R.id.nameActive);
        }
        assertEquals("Chemistry", name.getText().toString());
    }
}

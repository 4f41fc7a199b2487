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

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.List;

import model.activity.ActivityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** J04: a no-study alarm for tomorrow, added through the step screens, is saved (TMA + TDA) and set with AlarmManager. */
@RunWith(RobolectricTestRunner.class)
public class AddAlarmJobTest {

    @Test
    @SuppressWarnings("unchecked")
    public void noStudyAlarmIsSavedAndSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        AddAlarmActivity activity = Robolectric.buildActivity(AddAlarmActivity.class,
                new Intent(app, AddAlarmActivity.class).putExtra("countDaily", 1)).setup().get();
        idle();

        activity.findViewById(R.id.typeNoStudy).performClick();
        next(activity);
        next(activity);
        assertEquals(R.id.SetAlarmNameNoStudyFragment, activity.getNavController().getCurrentDestination().getId());
        activity.shareViewModel.setActivityName(0L, "Evening walk");
        next(activity);
        assertEquals(R.id.SetTimeStartEndNoStudyAlarmFragment, activity.getNavController().getCurrentDestination().getId());
        activity.shareViewModel.setStartTime("10:00");
        activity.shareViewModel.setEndTime("11:00");
        long start = activity.shareViewModel.activity.startTimeLong;
        long end = activity.shareViewModel.activity.endTimeLong;
        next(activity);
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            idle();
        }
        assertTrue(activity.isFinishing());

        Database database = Db.get();
        ActivityEntity saved = null;
        for (ActivityEntity row : (List<ActivityEntity>) Db.read(database.activityRecordDao().findRecent(System.currentTimeMillis()))) {
            if (row.nameActivity.equals("Evening walk")) {
                saved = row;
            }
        }
        assertEquals(start, saved.startTimeLong);
        assertEquals(1, ((List<?>) Db.read(database.alarmDao().findAlarmPlan(saved.id))).size());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertTrue(isSet(alarms, start));
        assertTrue(isSet(alarms, end));
    }

    private static boolean isSet(ShadowAlarmManager alarms, long time) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.getTriggerAtMs() == time) {
                return true;
            }
        }
        return false;
    }

    private static app.ui.binding.ActivityAddAlarmBinding binding(AddAlarmActivity activity) {
        return activity.binding;
    }

    /** The next button drops clicks within 500 ms of the last one (throttleFirst). */
    private static void next(AddAlarmActivity activity) throws InterruptedException {
        Thread.sleep(600);
        binding(activity).btnNext.performClick();
        idle();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.vellavan.curriculumplanning.broadCast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.model.AlarmRecord;

import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

import java.util.Calendar;

import model.activity.ActivityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: the AlarmManager alarm of a saved TDA row fires AlarmReceiver, which posts notification 101 whose full-screen intent opens ShowAlarmActivity on that alarm. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRingsJobTest {

    @Test
    public void firedAlarmPostsTheAlarmNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Database database = Db.get();
        long start = System.currentTimeMillis() + 60_000L;
        ActivityEntity program = new ActivityEntity();
        program.nameActivity = "Reading";
        program.statusActive = true;
        program.startTimeLong = start;
        program.endTimeLong = start + 3_600_000L;
        long programId = Db.now(() -> database.activityRecordDao().insertActivityId(program));
        long detailId = Db.now(() -> database.alarmDao().insertAlarm(new AlarmRecord(0L, programId, 0L, false, true, true, 2, 0, true,
                start, "10:00", start + 3_600_000L, "11:00", 31, 32, false)));
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(start);
        alarms.AlarmHelper.schedule(app, 31, time, detailId, programId, false);

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(notifications).getNotification(101) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Notification notification = shadowOf(notifications).getNotification(101);
        assertNotNull(notification);
        Intent screen = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(ShowAlarmActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(detailId, screen.getLongExtra("DATA_ID", 0L));
    }
}

/*
 * Checks that a boot-completed broadcast makes the app schedule RTC_WAKEUP alarms again for a
 * program and alarm row stored beforehand. The test writes an ActivityEntity and an AlarmRecord
 * off the main thread through Db.now, confirms no alarm exists at the start time, and sends the
 * broadcast to the app's own package. It then drains the main looper in a polling loop until the
 * end-time alarm appears. isSet scans the shadow AlarmManager for an exact trigger time and type.
 */
package com.vellavan.curriculumplanning.broadCast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.model.AlarmRecord;

import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import model.activity.ActivityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** After BOOT_COMPLETED the saved future alarms (TMA + TDA) are set again with AlarmManager. */
@RunWith(RobolectricTestRunner.class)
public class BootAlarmsJobTest {

    @Test
    public void bootBroadcastSetsSavedAlarmsAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Database database = Db.get();
        // The current time is cut to whole minutes and then moved 60 minutes ahead, so the alarm
        // lies in the future and has no seconds. For example, 10:17:42 becomes 10:17:00 and then
        // 11:17:00.000.
        long start = (System.currentTimeMillis() / 60_000L + 60) * 60_000L;
        long end = start + 3_600_000L;
        ActivityEntity program = new ActivityEntity();
        program.nameActivity = "Chemistry";
        program.statusActive = true;
        program.startTimeLong = start;
        program.endTimeLong = end;
        program.timeDailyVLong = start;
        // Db.now runs the insert on its own single-thread executor, because Room refuses queries
        // on the main thread. It returns the new row id, which the alarm row below refers to.
        long programId = Db.now(() -> database.activityRecordDao().insertActivityId(program));
        Db.now(() -> database.alarmDao().insertAlarm(new AlarmRecord(0L, programId, 0L, false, true, true, 1, 1, true,
                start, "08:00", end, "09:00", 21, 22, false)));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // This check runs before the broadcast, so an alarm found afterwards can only have come
        // from boot handling.
        assertFalse(isSet(alarms, start));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));

        // The loop polls at most 100 times, each round idling the looper and sleeping 50 ms, and
        // stops as soon as the end alarm is scheduled.
        for (int i = 0; i < 100 && !isSet(alarms, end); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(isSet(alarms, start));
        assertTrue(isSet(alarms, end));
    }

    private static boolean isSet(ShadowAlarmManager alarms, long time) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Both the time and the type must match, so an alarm of another type at the same
            // instant does not count.
            if (alarm.getTriggerAtMs() == time && alarm.getType() == AlarmManager.RTC_WAKEUP) {
                return true;
            }
        }
        return false;
    }
}

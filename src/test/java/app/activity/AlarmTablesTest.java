/*
 * Exercises the main-alarm DAO and the alarm-time DAO of one database together. Two programs on
 * the same day, one active, are found by day, and the active one is found by a moment inside its
 * hour. An alarm time linked to it is listed by the program's id. Then the program is renamed, and
 * Db.write on findAlarmSetting(alarmId) leaves its plan empty.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.alarm.db.AlarmDao;
import app.model.AlarmRecord;

import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.List;

import model.activity.ActivityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main alarms (TMA) and their alarm times (TDA). */
@RunWith(RobolectricTestRunner.class)
public class AlarmTablesTest {
    /**
     * A fixed epoch-millisecond instant used as the start and the day value of every program built
     * here.
     */
    private static final long DAY = 1_700_000_000_000L;

    @Test
    public void keepsMainAlarmsWithTheirAlarmTimes() throws Exception {
        Database database = Db.get();
        ActivityDao mainAlarms = database.activityRecordDao();
        AlarmDao alarmTimes = database.alarmDao();
        long active = Db.now(() -> mainAlarms.insertActivityId(mainAlarm("Chemistry", true)));
        Db.now(() -> mainAlarms.insertActivityId(mainAlarm("Reading", false)));

        // Both programs were stored with timeDailyVLong = DAY, so the day's list holds the active
        // and the inactive one.
        List<ActivityEntity> ofTheDay = Db.read(mainAlarms.findCount(DAY));
        assertEquals(2, ofTheDay.size());
        // Running at DAY + 30 min: the active one.
        assertEquals(active, ((ActivityEntity) Db.read(mainAlarms.findStatus(DAY + 1_800_000L))).id);

        // The second argument ties this alarm time to the active program; 11 is read back below as
        // reqCodeAlarmStart.
        long alarmId = Db.now(() -> alarmTimes.insertAlarm(new AlarmRecord(0L, active, 0L, false, true, true, 1, 1, true,
                DAY, "08:00", DAY + 3_600_000L, "09:00", 11, 12, false)));
        List<AlarmRecord> times = Db.read(alarmTimes.findAlarmPlan(active));
        assertEquals(1, times.size());
        assertEquals(11, times.get(0).reqCodeAlarmStart);

        // The lambda returns null because Db.now takes a call that gives back a value.
        Db.now(() -> {
            mainAlarms.updateName(active, "Biology");
            return null;
        });
        assertEquals("Biology", ((ActivityEntity) Db.read(mainAlarms.findLatest(active))).nameActivity);
        Db.write(alarmTimes.findAlarmSetting(alarmId));
        assertTrue(((List<?>) Db.read(alarmTimes.findAlarmPlan(active))).isEmpty());
    }

    /**
     * Each program spans DAY to DAY + 3,600,000 ms, one hour, so DAY + 1,800,000 ms falls inside
     * it.
     */
    private static ActivityEntity mainAlarm(String name, boolean active) {
        ActivityEntity alarm = new ActivityEntity();
        alarm.nameActivity = name;
        alarm.statusActive = active;
        alarm.startTimeLong = DAY;
        alarm.endTimeLong = DAY + 3_600_000L;
        alarm.timeDailyVLong = DAY;
        return alarm;
    }
}

package app.alarm.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.model.AlarmRecord;

import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.Calendar;
import java.util.List;

import model.activity.ActivityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: the yes button of AlarmDialog deletes a planned alarm (TMA + TDA rows) and cancels its AlarmManager alarms. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAlarmJobTest {

    @Test
    public void deletingRemovesRowsAndAlarms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Database database = Db.get();
        long start = System.currentTimeMillis() + 3_600_000L;
        ActivityEntity program = new ActivityEntity();
        program.nameActivity = "Reading";
        program.statusActive = true;
        program.startTimeLong = start;
        program.endTimeLong = start + 3_600_000L;
        program.id = Db.now(() -> database.activityRecordDao().insertActivityId(program));
        long detailId = Db.now(() -> database.alarmDao().insertAlarm(detail(0L, program.id, start)));
        AlarmRecord detail = detail(detailId, program.id, start);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(start);
        alarms.AlarmHelper.schedule(app, 41, time, detail.id, program.id, false);
        time.setTimeInMillis(start + 3_600_000L);
        alarms.AlarmHelper.schedule(app, 42, time, detail.id, program.id, true);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlarmDialog dialog = new AlarmDialog(program, detail);
        dialog.show(host.getSupportFragmentManager(), "alarmDialog");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.yesButton.performClick();
        for (int i = 0; i < 100 && isSaved(database, program.id); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(!isSaved(database, program.id));
        assertTrue(((List<?>) Db.read(database.alarmDao().findAlarmPlan(program.id))).isEmpty());
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static boolean isSaved(Database database, long id) {
        for (ActivityEntity row : (List<ActivityEntity>) Db.read(database.activityRecordDao().findRecent(0L))) {
            if (row.id == id) {
                return true;
            }
        }
        return false;
    }

    private static AlarmRecord detail(long id, long programId, long start) {
        return new AlarmRecord(id, programId, 0L, false, true, true, 2, 0, true,
                start, "10:00", start + 3_600_000L, "11:00", 41, 42, false);
    }
}

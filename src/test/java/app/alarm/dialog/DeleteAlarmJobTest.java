package app.alarm.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.function.BooleanSupplier;

import model.activity.ActivityEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** J13: the yes buttons of AlarmDialog, CancelAlarmDialog and RestartAlarmDialog on a planned alarm (TMA + TDA rows, AlarmManager). */
@RunWith(RobolectricTestRunner.class)
public class DeleteAlarmJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final long start = (System.currentTimeMillis() / 60_000L + 60) * 60_000L; // the app sets alarms on whole minutes
    private Database database;
    private ActivityEntity program;
    private AlarmRecord detail;

    @Before
    public void plan() throws Exception {
        Db.reset();
        database = Db.get();
        program = new ActivityEntity();
        program.nameActivity = "Reading";
        program.statusActive = true;
        program.startTimeLong = start;
        program.endTimeLong = start + 3_600_000L;
        program.id = Db.now(() -> database.activityRecordDao().insertActivityId(program));
        long detailId = Db.now(() -> database.alarmDao().insertAlarm(detail(0L)));
        detail = detail(detailId);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(start);
        alarms.AlarmHelper.schedule(app, 41, time, detail.id, program.id, false);
        time.setTimeInMillis(start + 3_600_000L);
        alarms.AlarmHelper.schedule(app, 42, time, detail.id, program.id, true);
        assertEquals(2, alarms().getScheduledAlarms().size());
    }

    @Test
    public void deletingRemovesRowsAndAlarms() throws Exception {
        AlarmDialog dialog = show(new AlarmDialog(program, detail));
        dialog.binding.yesButton.performClick();
        await(() -> saved() == null);
        assertTrue(details().isEmpty());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    /** Cancelling keeps the program, inactive, without its detail rows and alarms; restarting saves it anew, active, with its alarms. */
    @Test
    public void cancellingAndRestartingChangeRowsAndAlarms() throws Exception {
        CancelAlarmDialog cancel = show(new CancelAlarmDialog(program, detail));
        ((android.widget.TextView) cancel.getBinding().h).performClick();
        await(() -> !saved().statusActive && alarms().getScheduledAlarms().isEmpty());
        assertTrue(details().isEmpty());

        RestartAlarmDialog restart = show(new RestartAlarmDialog(saved()));
        ((android.widget.TextView) restart.getBinding().h).performClick();
        await(() -> alarms().getScheduledAlarms().size() == 2);
        assertTrue(isSet(start) && isSet(start + 3_600_000L));
        List<ActivityEntity> rows = rows();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).statusActive);
        assertEquals(1, ((List<?>) Db.read(database.alarmDao().findAlarmPlan(rows.get(0).id))).size());
    }

    private <T extends androidx.fragment.app.DialogFragment> T show(T dialog) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "alarmDialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000L; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private List<ActivityEntity> rows() {
        // The programs of the program's day, active or not.
        return (List<ActivityEntity>) Db.read(database.activityRecordDao().findCount(program.timeDailyVLong));
    }

    private ActivityEntity saved() {
        for (ActivityEntity row : rows()) {
            if (row.id == program.id) {
                return row;
            }
        }
        return null;
    }

    private List<?> details() {
        return Db.read(database.alarmDao().findAlarmPlan(program.id));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private boolean isSet(long time) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (alarm.getTriggerAtMs() == time) {
                return true;
            }
        }
        return false;
    }

    private AlarmRecord detail(long id) {
        return new AlarmRecord(id, program.id, 0L, false, true, true, 2, 0, true,
                start, "10:00", start + 3_600_000L, "11:00", 41, 42, false);
    }
}

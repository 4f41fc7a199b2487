package com.vellavan.curriculumplanning.view.fragment.showProcessAlarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import app.model.AlarmRecord;
import app.util.DailyAlarmTimes;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.ShowProcessAlarmActivity;

import model.activity.ActivityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: the process screen shows the program that is running now. */
@RunWith(RobolectricTestRunner.class)
public class ProcessAlarmJobTest {

    @Test
    public void showsTheRunningProgram() throws Exception {
        Database database = Db.get();
        long start = System.currentTimeMillis() - 600_000L;
        long end = start + 1_800_000L;
        ActivityEntity program = new ActivityEntity();
        program.nameActivity = "Reading";
        program.isStudyNoStudy = 2;
        program.statusActive = true;
        program.startTimeLong = start;
        program.endTimeLong = end;
        program.timeDailyVLong = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();
        long programId = Db.now(() -> database.activityRecordDao().insertActivityId(program));
        Db.now(() -> database.alarmDao().insertAlarm(new AlarmRecord(0L, programId, 0L, false, true, true, 2, 0, true,
                start, "10:00", end, "10:30", 51, 52, false)));

        Activity activity = Robolectric.buildActivity(ShowProcessAlarmActivity.class).setup().get();
        TextView name = null;
        for (int i = 0; i < 100 && (name == null || !name.getText().toString().contains("Reading")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            name = activity.findViewById(R.id.nameActivity);
        }
        assertEquals(true, name.getText().toString().contains("Reading"));
        assertEquals(activity.getString(R.string.performed), ((TextView) activity.findViewById(R.id.typeElapsed)).getText().toString());
    }
}

package com.vellavan.curriculumplanning.view.fragment.showProcessAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import app.model.AlarmRecord;
import app.studyactivity.viewmodel.StudyActivityViewModel;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.ShowProcessAlarmActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import model.activity.ActivityEntity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The process screen shows the program running now: its name, its run time (start to end) and the time elapsed since it began. */
@RunWith(RobolectricTestRunner.class)
public class ProcessAlarmJobTest {

    @Test
    public void showsTheRunningProgramWithItsRunTimeAndElapsedTime() throws Exception {
        // The Assume line works in minutes since midnight. A start 10 minutes back needs at least
        // 10. An end 20 minutes on needs less than 1420 (24 × 60 − 20). The bounds 11 and 1418
        // leave a margin for the minute to change during the test.
        Calendar now = Calendar.getInstance();
        // Started 10 minutes ago and ends in 20, both today (the screen lists today's programs only).
        Assume.assumeTrue(now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) >= 11
                && now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) < 23 * 60 + 38);
        // The locale is fixed so the HH:mm strings built here don't change with the default
        // locale.
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        // Both ends are cloned from the same instant, so `now` stays unchanged and the run time is
        // exactly 30 minutes.
        Calendar from = (Calendar) now.clone();
        from.add(Calendar.MINUTE, -10);
        Calendar to = (Calendar) now.clone();
        to.add(Calendar.MINUTE, 20);

        // The program as the add-alarm steps fill it in (non-study, today, start and end picked as HH:mm).
        StudyActivityViewModel steps = new StudyActivityViewModel();
        steps.setIsStudyNoStudy(2);
        steps.setActivityName(0L, "Reading");
        steps.setDay(0);
        steps.setStartTime(hm.format(from.getTime()));
        steps.setEndTime(hm.format(to.getTime()));
        ActivityEntity program = steps.activity;
        program.statusEnd = 2;
        Database database = Db.get();
        // The returned id is the parent of the detail row inserted next.
        long programId = Db.now(() -> database.activityRecordDao().insertActivityId(program));
        // Its one detail row, as TimerScheduleRunnable writes it for a non-study program.
        Db.now(() -> database.alarmDao().insertAlarm(new AlarmRecord(0L, programId, 0L, false, true, true, 2, 0, false,
                program.startTimeLong, program.startTimeTxt, program.endTimeLong, program.endTimeTxt, 51, 52, false)));

        Activity activity = Robolectric.buildActivity(ShowProcessAlarmActivity.class).setup().get();
        TextView elapsed = null;
        // This polls for up to 20 s (400 × 50 ms), idling the main looper so posted screen updates
        // run. HH:mm drops the seconds, so the elapsed time is 10 minutes or a little more. Up to
        // 12 allows for a minute turning over during the wait.
        for (int i = 0; i < 400 && (elapsed == null || !elapsed.getText().toString().matches("1[0-2] .*")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            elapsed = activity.findViewById(R.id.timeElapsed);
        }
        assertTrue(((TextView) activity.findViewById(R.id.nameActivity)).getText().toString().contains("Reading"));
        assertTrue(elapsed.getText().toString(), elapsed.getText().toString().matches("1[0-2] .*")); // from HH:mm ten minutes back
        String runTime = ((TextView) activity.findViewById(R.id.timeActivity)).getText().toString();
        assertTrue(runTime, runTime.startsWith(activity.getString(R.string.run_time)));
        // Both ends are checked as the same HH:mm text the program was saved with.
        assertTrue(runTime, runTime.contains(hm.format(from.getTime())) && runTime.contains(hm.format(to.getTime())));
        assertEquals(activity.getString(R.string.performed), ((TextView) activity.findViewById(R.id.typeElapsed)).getText().toString());
    }
}

package com.vellavan.curriculumplanning.broadCast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.model.AlarmRecord;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;
import com.vellavan.curriculumplanning.view.fragment.setting.SetStudySoundJobTest;

import example.planner.api.PlannerApiServer;

import java.time.Duration;
import java.util.Calendar;

import model.activity.ActivityEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The alarms of a saved study program (TDA row) fire AlarmReceiver, which posts notification 101; its
 * full-screen intent opens ShowAlarmActivity, which plays the bundled sound of the moment and closes by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmRingsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Db.reset();
        // Every sound reports 600,000 ms with no preparation delay. It therefore outlasts the 30 s
        // screen, so the screen, not the end of playback, stops it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    /** With vibration turned on in settings, the end alarm vibrates, plays the end sound and closes. */
    @Test
    public void firedAlarmPostsTheNotificationWhoseScreenRingsAndCloses() throws Exception {
        PlannerApiServer.start();
        // Turns vibration on in settings before the alarm fires.
        SetStudySoundJobTest.openSound(Robolectric.buildActivity(MainApp.class).setup().get(), R.id.switchVibrate);

        ShowAlarmActivity alarm = ring(true);
        Vibrator vibrator = alarm.getSystemService(VibratorManager.class).getDefaultVibrator();
        assertTrue(shadowOf(vibrator).isVibrating());
        MediaPlayer player = player(alarm);
        assertEquals(R.raw.alarm_no_study, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());

        // About 30 s after it opened, the screen stops the sound and the vibration and finishes.
        for (int i = 0; i < 1800 && !alarm.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(alarm.isFinishing());
        // The screen clears its player once it has released it.
        assertNull(alarm.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(shadowOf(vibrator).isCancelled());
    }

    /** The start alarm of a study interval plays the study sound. */
    @Test
    public void studyStartRingsTheStudySound() throws Exception {
        MediaPlayer player = player(ring(false));
        assertEquals(R.raw.alarm_study, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
    }

    /**
     * Saves a study program running since a minute ago with its last study interval, fires the interval's start or
     * end alarm and opens the screen of the notification it posts.
     */
    private ShowAlarmActivity ring(boolean end) throws Exception {
        Database database = Db.get();
        // The program began 60 s ago and ends 60 s from now, so it is running when the alarm
        // fires.
        long start = System.currentTimeMillis() - 60_000L;
        long stop = start + 120_000L;
        ActivityEntity program = new ActivityEntity();
        program.nameActivity = "Reading";
        program.isStudyNoStudy = 1;
        program.statusActive = true;
        program.startTimeLong = start;
        program.endTimeLong = stop;
        long programId = Db.now(() -> database.activityRecordDao().insertActivityId(program));
        // The last study interval of the program, with its alarms (as TimerScheduleRunnable writes it).
        long detailId = Db.now(() -> database.alarmDao().insertAlarm(new AlarmRecord(0L, programId, 0L, false, true, true, 1, 1, false,
                start, "10:00", stop, "10:02", 31, 32, false)));
        // Alarm ids 31 (start) and 32 (end) must match the ids passed to schedule() below.
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(end ? stop : start);
        alarms.AlarmHelper.schedule(app, end ? 32 : 31, time, detailId, programId, end);

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Sends the scheduled PendingIntent directly. The start time is already past, so advancing
        // the clock is not needed.
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits up to 200 × 50 ms = 10 s for notification 101.
        for (int i = 0; i < 200 && shadowOf(notifications).getNotification(101) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Notification notification = shadowOf(notifications).getNotification(101);
        assertNotNull(notification);
        Intent screen = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(ShowAlarmActivity.class.getName(), screen.getComponent().getClassName());
        // DATA_ID carries the row id of the interval, which the screen loads its alarm from.
        assertEquals(detailId, screen.getLongExtra("DATA_ID", 0L));

        // The screen's pulse animation (animateOut) restarts itself for as long as it shows. Robolectric's default
        // choreographer moves the clock on at every frame, so idle() would never drain: frames wait for idleFor here.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(ShowAlarmActivity.class, screen).setup().get();
    }

    /** The screen's sound, started 800 ms after it has loaded its alarm. */
    private static MediaPlayer player(ShowAlarmActivity alarm) throws InterruptedException {
        // Up to 400 × 100 ms = 40 s of looper time is allowed for the sound to start.
        for (int i = 0; i < 400 && alarm.mediaPlayer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(alarm.mediaPlayer);
        return alarm.mediaPlayer;
    }
}

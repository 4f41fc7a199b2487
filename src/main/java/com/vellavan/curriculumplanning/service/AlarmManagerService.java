package com.vellavan.curriculumplanning.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.SplashActivity;

import java.util.Calendar;
import java.util.Locale;

import alarm.AlarmLoader;
import app.alarm.AlarmSaveCallback;
import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.countdown.NotificationChannels;
import model.activity.ActivityEntity;
import service.callback.AlarmCallback;
import timer2.AlarmTimerSnapshot;
import timer2.SerializableWrapper;

/**
 * Foreground service with notification 103 that follows the current alarm program while the app
 * is closed. MainApp starts it (util.DateTimeFormatter.show) when it goes to the background with an
 * alarm program near, and stops it (DateTimeFormatter.cancel) when it comes back. The notification
 * shows the program's name, what runs now (study and its kind, rest, or the activity) and the time
 * left of that part, once a second. When a part ends the current alarm is read again; when the
 * last part has ended (AlarmCallback sets ended) the service stops itself.
 */
public final class AlarmManagerService extends Service {
    public static final int NOTIFICATION_ID = 103;
    public static final String CHANNEL_ID = "CHANNEL_ID_SERVICE_ALARM_MANAGER";
    /** Intent action: read the current alarm again (DateTimeFormatter.refresh). */
    public static final String ACTION_REFRESH = "REFRESH_ALARM_MANAGER_ACTION";
    /** How long to wait before reading again when the current alarm was not found. */
    public static final long REFRESH_DELAY_MILLIS = 60 * 1000L;
    /** True while the service exists. */
    public static volatile boolean isRunning;

    public AlarmViewModel alarmViewModel;
    public AlarmLoader loader;
    public AlarmCallback callback;
    /** The program and its current part (TMA row and TDA row), or null before the first load. */
    public SerializableWrapper alarmState;
    /** Set by AlarmCallback when the program's last part has ended. */
    public boolean ended;

    /**
     * tick and reload both run on the main thread, one at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private final Runnable reload = this::loadCurrentAlarm;

    /** FLAG_IMMUTABLE exists from API 23 on. */
    private final int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            : PendingIntent.FLAG_UPDATE_CURRENT;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        alarmViewModel = new AlarmViewModel();
        loader = new AlarmLoader(new ce.a_2(), alarmViewModel);
        callback = new AlarmCallback(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (alarmState == null) {
            // A foreground service must post its notification at once; the text follows when the
            // alarm is loaded.
            startForeground(NOTIFICATION_ID, buildNotification(getString(R.string.app_name), getString(R.string.please_wait)));
        }
        // A new start drops the running tick chain and any pending retry before reading again, so
        // only one chain runs afterwards.
        stopUpdates();
        handler.removeCallbacks(reload);
        loadCurrentAlarm();
        // Not sticky: after the process is killed the system does not recreate the service; it
        // runs again only when started.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Both callbacks are removed, so nothing runs against the destroyed service.
        stopUpdates();
        handler.removeCallbacks(reload);
        alarmViewModel.clearSubscriptions();
        loader.compositeDisposable.dispose();
        isRunning = false;
        super.onDestroy();
    }

    /**
     * Reads the alarm program that runs now or comes next, with its current part. Without one
     * there is nothing to follow and the service ends.
     */
    public void loadCurrentAlarm() {
        alarmViewModel.loadAlarm(System.currentTimeMillis(), new IndexedCallback<AlarmTimerSnapshot>() {
            @Override
            public void onItemAt(int status, AlarmTimerSnapshot snapshot) {
                // Status 1 is a loaded alarm. Any other status, or a missing program or part, ends
                // the service.
                if (status != 1 || snapshot == null || snapshot.alarm == null || snapshot.timer == null) {
                    stopService();
                    return;
                }
                SerializableWrapper state = new SerializableWrapper();
                state.data = snapshot;
                alarmState = state;
                // A fresh load clears the ended flag left by the previous part.
                ended = false;
                startUpdates();
            }
        });
    }

    /** Tries again later, when the current part could not be read. */
    public void scheduleRefresh() {
        // At most one retry is pending; a second call moves it to 60 s from now.
        handler.removeCallbacks(reload);
        handler.postDelayed(reload, REFRESH_DELAY_MILLIS);
    }

    /** Starts the once-a-second notification updates. */
    public void startUpdates() {
        // Removing first keeps a single tick chain; two chains would update the notification twice
        // a second.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopUpdates() {
        handler.removeCallbacks(tick);
    }

    /** Leaves the foreground, removes notification 103 and ends the service. */
    public void stopService() {
        // Updates stop first, so no later tick posts notification 103 again after it is cancelled.
        stopUpdates();
        stopForeground(true);
        stopSelf();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    private void onTick() {
        if (ended) {
            stopService();
            return;
        }
        if (alarmState == null || alarmState.data == null) {
            return;
        }
        AlarmTimerSnapshot snapshot = alarmState.data;
        ActivityEntity program = snapshot.alarm;
        long now = System.currentTimeMillis();
        // The part has ended. Ticking stops until a load calls startUpdates again.
        if (now >= snapshot.timer.endTimeLong) {
            stopUpdates();
            if (snapshot.timer.endTimeLong == program.endTimeLong) {
                // The program's last part: AlarmCallback marks the program ended or, when the
                // part was moved, goes on with it.
                loader.loadDetailAlarm(snapshot.timer.id, callback);
            } else {
                loadCurrentAlarm();
            }
            return;
        }
        String title = AlarmSaveCallback.buildAlarmTitle(program.nameActivity);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
                .notify(NOTIFICATION_ID, buildNotification(title, statusText(snapshot, now)));
        // Each tick schedules the next one, so the chain ends whenever a tick returns early.
        handler.postDelayed(tick, 1000L);
    }

    /**
     * "Status: Study ( Test ) 12:05" while a part runs (the time left), or "Run time: 18:30"
     * before the program starts.
     */
    public String statusText(AlarmTimerSnapshot snapshot, long now) {
        if (now < snapshot.timer.startTimeLong) {
            return getString(R.string.run_time) + ": " + snapshot.timer.startTimeTxt;
        }
        String state;
        // Only isStudyNotStudy 1 with isStudyRest 1 counts as study. isTestDescription 1 shows
        // test; any other value shows descriptive.
        if (snapshot.timer.isStudyNotStudy == 1) {
            if (snapshot.timer.isStudyRest == 1) {
                state = getString(R.string.study) + " ( "
                        + getString(snapshot.alarm.isTestDescription == 1 ? R.string.test : R.string.descriptive) + " )";
            } else {
                state = getString(R.string.rest);
            }
        } else {
            state = getString(R.string.in_run);
        }
        return getString(R.string.status) + ": " + state + "  " + remaining(snapshot.timer.endTimeLong - now);
    }

    /** 754000 ms gives "12:34", 3754000 ms gives "1:02:34". */
    public static String remaining(long millis) {
        // Rounds up: 753001 ms shows "12:34", and the last partial second shows "00:01", so a
        // running part never shows "00:00".
        long seconds = (millis + 999) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            // Locale.ENGLISH keeps the digits ASCII whatever the default locale is.
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, rest);
    }

    private Notification buildNotification(String title, String text) {
        Intent open = new Intent(this, SplashActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across the rebuilds
        // made every second.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, open, pendingFlags);
        NotificationCompat.Builder builder = NotificationChannels.createChannel(
                this, CHANNEL_ID, getString(R.string.app_name), "service alarm manager");
        builder.setSmallIcon(R.drawable.ic_alarm_notification);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setContentIntent(pendingIntent);
        builder.setOngoing(true);
        builder.setSilent(true);
        // Silent and alert-once, so the updates every second make no sound.
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(false);
        builder.setWhen(Calendar.getInstance().getTimeInMillis());
        return builder.build();
    }
}

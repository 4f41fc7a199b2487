/*
 * Drives an alarm timer display. start loads the main alarm by id and stores it in the snapshot
 * inside holder. If the loader reports rest time, ticking stops; otherwise the detail record is
 * loaded, and TimerTickListener uses it to choose the display and start the executor.
 * TimerTickTask posts each tick to the main thread. The loader is built from disposables and
 * alarmViewModel as they are when start runs.
 */
package app.ui;

import alarm.AlarmLoader;
import app.alarm2.AlarmViewModel;
import com.vellavan.curriculumplanning.app.BaseApplication;
import model.activity.ActivityEntity;
import timer2.AlarmTimerSnapshot;
import timer2.SerializableWrapper;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

public final class TimerController {
    public interface TimerCallback {
        void onMessage(int what, String message);
        void onProgress(int what, long value);
    }

    public final class TimerTickTask extends TimerTask {
        @Override
        public void run() {
            // the tick itself is handled on the main thread
            BaseApplication.mainHandler.post(new androidx.activity.b_2(6, TimerController.this));
        }
    }

    public int counter, ticks;
    public boolean active;
    public volatile boolean paused;
    public ScheduledExecutorService executor;
    public ce.a_2 disposables = new ce.a_2();
    public AlarmViewModel alarmViewModel;
    public TimerCallback listener;
    public SerializableWrapper holder;
    public AlarmLoader loader;

    public final void start(final long alarmId) {
        // The holder and its snapshot are created only once, so a repeated start keeps the same
        // snapshot and only replaces its alarm and timer.
        if (holder == null) {
            holder = new SerializableWrapper();
            AlarmTimerSnapshot snapshot = new AlarmTimerSnapshot();
            if (holder != null) {
                holder.data = snapshot;
            }
        }
        // Each call makes a new loader, and the callback below reads the loader field when it
        // fires, so it uses whichever loader is current then.
        loader=new AlarmLoader(disposables,alarmViewModel);
        loader.loadMainAlarm(alarmId, new AlarmLoader.MainCallback() {
            @Override
            public void onLoaded(ActivityEntity alarm, long alarmId, boolean isRestTime) {
                AlarmTimerSnapshot snapshot = null;
                if (holder != null) {
                    snapshot = holder.data;
                }
                if (snapshot != null) {
                    snapshot.alarm = alarm;
                }
                // In rest time the tick executor is stopped and the detail record is not loaded.
                paused = isRestTime;
                if (paused) {
                    shutdownExecutor();
                } else if (loader != null) {
                    loader.loadDetailAlarm(alarmId, new TimerTickListener(TimerController.this));
                }
            }

            @Override
            public void onNotFound() {
                // An unknown id also stops ticking; holder keeps its earlier data.
                shutdownExecutor();
            }
        });
    }

    public final void shutdownExecutor() {
        if (executor != null) {
            // Nulling the field matters: TimerTickListener only creates a new executor when this
            // field is null.
            executor.shutdown();
            executor = null;
        }
    }
}

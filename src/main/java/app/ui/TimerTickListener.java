/*
 * Handles a timer's detail record. It stops the controller's ticking, stores the record in the
 * controller's snapshot, and works out whether the timer is active. It then tells the callback
 * which display mode and total length to show, and starts a two-thread scheduled executor that
 * fires TimerTickTask every 500 ms. onNotFound only stops ticking.
 */
package app.ui;

import alarm.AlarmLoader;
import app.model.AlarmRecord;
import app.util.Clock;
import model.activity.ActivityEntity;
import timer2.AlarmTimerSnapshot;
import timer2.SerializableWrapper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimerTickListener implements AlarmLoader.DetailCallback {
    public final TimerController controller;
    @Override
    public final void onLoaded(AlarmRecord record) {
        TimerController controller=this.controller;
        // Stopping first means the check at the end finds executor null and starts a fresh one, so
        // a repeated load does not leave two tick tasks running.
        controller.shutdownExecutor();
        SerializableWrapper holder=controller.holder;
        AlarmTimerSnapshot snapshot = null;
        if (holder != null) {
            snapshot = holder.data;
        }
        if (snapshot != null) {
            snapshot.timer = record;
        }
        boolean running = false;
        if (holder != null) {
            AlarmTimerSnapshot runSnapshot = holder.data;
            ActivityEntity runAlarm = runSnapshot != null ? runSnapshot.alarm : null;
            // A statusEnd of 1 counts as running; the end-time check below is then skipped and
            // active stays false.
            if (runAlarm != null && runAlarm.statusEnd == 1) {
                running = true;
            }
        }
        boolean active = false;
        if (!running) {
            Long recordEnd = record != null ? Long.valueOf(record.endTimeLong) : null;
            SerializableWrapper holderNow = controller.holder;
            Long alarmStart = null;
            if (holderNow != null) {
                AlarmTimerSnapshot snapshotNow = holderNow.data;
                ActivityEntity alarmNow = snapshotNow != null ? snapshotNow.alarm : null;
                if (alarmNow != null) {
                    alarmStart = alarmNow.endTimeLong;
                }
            }
            // active becomes true only when this check passes and the current time has reached the
            // record's end. For example, now 10,000 against an endTimeLong of 9,000 gives true.
            if (mf.g_2.a(recordEnd, alarmStart)) {
                long now = Clock.now().getTimeInMillis();
                mf.g_2.c(record);
                if (now >= record.endTimeLong) {
                    active = true;
                }
            }
        }
        // Overwritten on every load, so an earlier true does not carry over.
        controller.active = active;
        mf.g_2.c(controller.holder);

        // Mode-specific display selection
        holder = controller.holder;
        boolean studyRun = false;
        if (holder != null) {
            AlarmTimerSnapshot studySnapshot = holder.data;
            ActivityEntity studyAlarm = studySnapshot != null ? studySnapshot.alarm : null;
            // An isStudyNoStudy of 1 picks the study display. Any other value, or no alarm, falls
            // through to mode 2 with the alarm's whole span.
            if (studyAlarm != null && studyAlarm.isStudyNoStudy == 1) {
                studyRun = true;
            }
        }
        if (studyRun) {
            if (holder != null) {
                AlarmTimerSnapshot snapshot2 = holder.data;
                AlarmRecord timer = snapshot2 != null ? snapshot2.timer : null;
                // An isStudyRest of 3 picks mode 3 with the study length; otherwise mode 1 is used
                // with the rest length.
                boolean restRun = snapshot2 != null && timer != null && timer.isStudyRest == 3;
                TimerController.TimerCallback cb = controller.listener;
                if (restRun) {
                    if (cb != null) {
                        // Minutes are converted to milliseconds; for example, a lengthStudy of 25
                        // gives 25 * 60 * 1000 = 1,500,000.
                        cb.onProgress(3, snapshot2.alarm.lengthStudy * 60 * 1000L);
                    }
                } else {
                    if (cb != null) {
                        cb.onProgress(1, snapshot2.alarm.lengthRest * 60 * 1000L);
                    }
                }
            }
        } else if (holder != null) {
            TimerController.TimerCallback cb = controller.listener;
            if (cb != null) {
                ActivityEntity alarm = holder.data.alarm;
                // Mode 2 passes end minus start. For example, a start of 1,000 and an end of
                // 61,000 give 60,000.
                cb.onProgress(2, alarm.endTimeLong - alarm.startTimeLong);
            }
        }

        // ticks restarts at zero on every load, so counting begins again from this record.
        controller.ticks = 0;
        if (controller.executor == null) {
            ScheduledExecutorService service = Executors.newScheduledThreadPool(2);
            controller.executor = service;
            // The first tick runs at once, then one every 100 * 5 = 500 ms; each tick only posts
            // to the main handler.
            if (service != null) service.scheduleAtFixedRate(controller.new TimerTickTask(), 0L, 100L * 5, TimeUnit.MILLISECONDS);
        }

    }

    @Override
    public final void onNotFound() {
        // A missing record stops ticking but leaves holder, active and ticks as they were.
        controller.shutdownExecutor();
    }

    public TimerTickListener(TimerController timerController) {
        controller=timerController;
    }

}

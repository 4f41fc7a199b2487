package app.util

import android.content.Context
import android.content.Intent
import android.os.Build
import app.model2.TableMainTimer
import app.timer.TableDetailTimer
import com.vellavan.curriculumplanning.service.TimerTaskService
import timer2.TimerModel
import utils.TUtils

/**
 * The service side of the alarm and timer screens (MainApp, ShowAlarmActivity, AlarmTask name it
 * DailyAlarmTimes): has AlarmManagerService read the current alarm again, has the timer service
 * reload its timer, starts the timer service for a running timer, and forgets a stopped timer.
 */
object AlarmServices {

    /** A running AlarmManagerService reads the current alarm again (TUtils.startAlarm). */
    @JvmStatic
    fun startAlarm(context: Context) = TUtils.startAlarm(context)

    /** The timer service reloads its timer from the database (TUtils.updateTimerNotification). */
    @JvmStatic
    fun refresh(context: Context) = TUtils.updateTimerNotification(context)

    /**
     * Starts TimerTaskService in the foreground for the given timer; it continues from the stored
     * state (RESTART_SERVICE_FOREGROUND_ACTION), so a paused timer stays paused.
     */
    @JvmStatic
    fun startTimer(context: Context, mainTimer: TableMainTimer?, detailTimers: List<TableDetailTimer>?) {
        // The action string and the extra key below must match what TimerTaskService reads; with
        // another value it does not continue from the stored state.
        val intent = Intent(context, TimerTaskService::class.java)
        intent.action = "RESTART_SERVICE_FOREGROUND_ACTION"
        intent.putExtra("BUNDLE_TIMER_MODEL", TimerModel(mainTimer, detailTimers))
        try {
            // From Android 8.0 on, a service started from the background must be started as a
            // foreground service, and it must call startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } catch (e: Exception) {
        }
    }

    /** Forgets the stored start time of the study timer and removes its notification. */
    @JvmStatic
    fun clearTimerState(context: Context) {
        // The stored start time is removed before the notification is cancelled.
        DailyAlarmTimes.clearTimerPreferences(context)
        DailyAlarmTimes.clearTimerNotification(context)
    }
}

package utils

import android.content.Context
import android.content.Intent
import com.vellavan.curriculumplanning.service.TimerTaskService

/**
 * Small helpers of the alarm and timer screens: two-digit time parts, and having the two service
 * notifications read their data again after alarms changed (103 of AlarmManagerService, 102 of
 * TimerTaskService).
 */
object TUtils {

    /** 7 gives "07", 12 gives "12". */
    @JvmStatic
    fun formatTwoDigits(value: Int): String = dates.DateTimeFormatter.twoDigits(value)

    /** A running AlarmManagerService reads the current alarm again (util.DateTimeFormatter.refresh). */
    @JvmStatic
    fun startAlarm(context: Context) {
        util.DateTimeFormatter.refresh(context)
    }

    /** The timer service reloads its timer from the database (CHANGE_DATA_BY_DATABASE_ACTION). */
    @JvmStatic
    fun updateTimerNotification(context: Context) {
        try {
            val intent = Intent(context, TimerTaskService::class.java)
            intent.action = "CHANGE_DATA_BY_DATABASE_ACTION"
            // Unlike refresh, this starts the timer service even when it is not running; a refused
            // start is swallowed.
            context.startService(intent)
        } catch (e: Exception) {
        }
    }
}

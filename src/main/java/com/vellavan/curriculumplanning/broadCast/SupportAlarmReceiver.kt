package com.vellavan.curriculumplanning.broadCast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.activity.n_2
import app.alarm.task.AlarmTask
import com.vellavan.curriculumplanning.app.BaseApplication

/**
 * Wakes the screen when an alarm rings: acquires a full wake lock for six seconds (AlarmTask kind
 * 1, which stores it in [wakeLock]) and releases it again after five (n_2 kind 5).
 */
class SupportAlarmReceiver : BroadcastReceiver() {

    /**
     * Null until AlarmTask kind 1 has run.
     */
    @JvmField
    var wakeLock: PowerManager.WakeLock? = null

    val wakeLockTag = "curriculumplanning:SupportAlarmReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        BaseApplication.mainHandler.post(AlarmTask(context, 1, this))
        // Both are posted to the main handler, so the release, due 5000 ms later, always runs
        // after the acquire.
        BaseApplication.mainHandler.postDelayed(n_2(5, this), 5000L)
    }
}

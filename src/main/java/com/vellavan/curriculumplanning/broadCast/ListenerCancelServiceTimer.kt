package com.vellavan.curriculumplanning.broadCast

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.vellavan.curriculumplanning.service.TimerTaskService

/**
 * The close button of the study timer's service notification: removes the notification whose id
 * the intent carries and stops the service. The timer itself keeps running (its start time is
 * stored), so the app shows it again when opened.
 */
class ListenerCancelServiceTimer : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is 102 when the intent carries none.
        notificationManager.cancel(intent.getIntExtra("BUNDLE_ID_NOTIFICATION", 102))
        // From API 26, startService can throw IllegalStateException while the app is in the
        // background. The notification is already removed by then.
        try {
            val stop = Intent(context, TimerTaskService::class.java)
            stop.action = "STOP_SERVICE_WITH_OPEN_APPLICATION"
            context.startService(stop)
        } catch (e: Exception) {
        }
    }
}

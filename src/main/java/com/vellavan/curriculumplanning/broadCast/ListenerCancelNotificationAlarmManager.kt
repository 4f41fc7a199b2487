/*
 * Cancels the notification with id 101 whenever this receiver gets a broadcast.
 */
package com.vellavan.curriculumplanning.broadCast

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ListenerCancelNotificationAlarmManager : BroadcastReceiver() {
    /**
     * The intent's action and extras are not read.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // id of the notification to cancel
        notificationManager.cancel(101)
    }
}

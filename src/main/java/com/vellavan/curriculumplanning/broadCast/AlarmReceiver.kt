package com.vellavan.curriculumplanning.broadCast

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import alarm.notification.AlarmNotifier
import app.alarm2.AlarmViewModel
import app.callback.ResultCallback
import app.countdown.Resource
import timer2.AlarmTimerSnapshot

/**
 * Receives the AlarmManager alarm of one TDA row (extras DATA_ID, DATA_ID_PARENT and
 * DATA_IS_COMPLETED, the fields of timer2.AlarmEntry), loads that row with its program and has
 * AlarmNotifier post notification 101, whose full-screen intent opens ShowAlarmActivity.
 */
class AlarmReceiver : BroadcastReceiver() {

    @JvmField
    var context: Context? = null

    @JvmField
    var dataId: Long = 0

    @JvmField
    var dataIdParent: Long = 0

    @JvmField
    var isCompleted: Boolean = false

    /** The Persian font the notification texts are drawn with (RemoteViews cannot set fonts). */
    @JvmField
    var typeface: Typeface? = null

    /** FLAG_IMMUTABLE exists from API 23 on. */
    @JvmField
    val pendingFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    else PendingIntent.FLAG_UPDATE_CURRENT

    override fun onReceive(context: Context, intent: Intent) {
        // The fields are set before AlarmNotifier is built with this receiver. Missing extras
        // leave both ids at 0 and isCompleted false.
        this.context = context
        dataId = intent.getLongExtra("DATA_ID", 0L)
        dataIdParent = intent.getLongExtra("DATA_ID_PARENT", 0L)
        isCompleted = intent.getBooleanExtra("DATA_IS_COMPLETED", false)
        // The typeface stays null when the font asset cannot be loaded.
        typeface = try {
            Typeface.createFromAsset(context.assets, "fonts/font_iran_normal.ttf")
        } catch (e: Exception) {
            null
        }
        // goAsync keeps the broadcast alive after onReceive returns, until finish(). The finally
        // block calls finish() once the load answers, even when posting the notification throws.
        val pending = goAsync()
        val viewModel = AlarmViewModel()
        viewModel.loadAlarmDetail(dataId, object : ResultCallback<AlarmTimerSnapshot> {
            override fun onResult(result: Resource<AlarmTimerSnapshot>) {
                try {
                    AlarmNotifier(this@AlarmReceiver, result).onItemAt(0, "")
                    // A running notification 103 reads the current part again.
                    util.DateTimeFormatter.refresh(context)
                } finally {
                    // The view model's subscriptions end before the broadcast is finished, so
                    // nothing outlives the receiver's work.
                    viewModel.clearSubscriptions()
                    pending.finish()
                }
            }
        })
    }

    companion object {
        const val defaultRequestCode = 0
    }
}

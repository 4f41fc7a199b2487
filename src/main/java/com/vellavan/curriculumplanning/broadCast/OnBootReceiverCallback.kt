package com.vellavan.curriculumplanning.broadCast

import android.content.BroadcastReceiver
import android.content.Context
import alarm.reminder.AlarmDetailLoader
import alarm.reminder.AlarmRepository
import app.callback.IndexedCallback
import timer2.AlarmEntry

/**
 * Receives the alarms OnBootReceiver collected (status 1 with the list, -1 when there are none or
 * the query failed), sets each of them again with AlarmManager and ends the receiver's work.
 */
class OnBootReceiverCallback(
    private val context: Context,
    private val repository: AlarmRepository,
    private val loader: AlarmDetailLoader,
    private val pending: BroadcastReceiver.PendingResult?
) : IndexedCallback<List<AlarmEntry>> {

    override fun onItemAt(position: Int, item: List<AlarmEntry>?) {
        try {
            // Status -1 or a null list sets no alarm but still goes through the finally block.
            if (position == 1 && item != null) {
                val now = System.currentTimeMillis()
                for (entry in item) {
                    // Times at or before now have passed and are skipped. An alarm due exactly now
                    // is not set.
                    if (entry.time > now) {
                        repository.setAlarm(
                            context, entry.time, entry.requestCode,
                            entry.dataId, entry.dataIdParent, entry.isCompleted
                        )
                    }
                }
            }
        } finally {
            // This runs on every path, so the loader's subscriptions end and the boot broadcast is
            // finished.
            loader.disposables.dispose()
            pending?.finish()
        }
    }
}

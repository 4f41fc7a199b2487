package com.vellavan.curriculumplanning.broadCast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import alarm.reminder.AlarmDetailLoader
import alarm.reminder.AlarmRepository
import alarm.reminder.BootAlarmObserver
import app.dataholder.DatabaseHolder
import app.dataholder.ScheduleDatabaseHolder

/**
 * AlarmManager forgets its alarms on reboot: after BOOT_COMPLETED (or an app update) the active
 * programs that have not ended are read (TMA findRecent), BootAlarmObserver and AlarmDetailLoader
 * collect the alarms of their TDA rows, and OnBootReceiverCallback sets them again.
 */
class OnBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Any other action returns at once, without reading the database.
        if (action != Intent.ACTION_BOOT_COMPLETED
            && action != Intent.ACTION_LOCKED_BOOT_COMPLETED
            && action != Intent.ACTION_MY_PACKAGE_REPLACED
        ) {
            return
        }
        val repository = AlarmRepository(ScheduleDatabaseHolder(), DatabaseHolder())
        val loader = AlarmDetailLoader(repository)
        // OnBootReceiverCallback finishes this pending result. It gets the application context
        // because it works after onReceive has returned.
        val pending = goAsync()
        repository.mainAlarmRepository.dao.findRecent(System.currentTimeMillis())
            .e(we.a_2.b)
            .c(be.a_2.a())
            .a(BootAlarmObserver(loader, OnBootReceiverCallback(context.applicationContext, repository, loader, pending)))
    }
}

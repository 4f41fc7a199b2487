/*
 * Copies a loaded main-timer result into a TimerFragment and then calls loadAlarmsForWeek with 0,
 * giving it an AlarmsLoadCallback that carries both flags on. It is a Runnable so the work can be
 * queued on a thread; AlarmStateListener posts it to the main handler.
 */
package alarm.process;

import app.alarm2.AlarmViewModel;

import timer2.DataMainTimerAndListDetailTimer;

public final class AlarmResultRunnable implements Runnable {

    public final TimerFragment fragment;
    public final boolean isPending;
    public final boolean isSilent;
    public final DataMainTimerAndListDetailTimer result;

    // Konstruktor für die Klasse AlarmResultRunnable → Erstellt ein neues Runnable Objekt für die Alarmverarbeitung
    public AlarmResultRunnable(DataMainTimerAndListDetailTimer result, TimerFragment fragment, boolean isPending, boolean isSilent) {
        this.result = result;
        this.fragment = fragment;
        this.isPending = isPending;
        this.isSilent = isSilent;
    }

    @Override
    public final void run() {
        TimerFragment timerFragment = fragment;
        DataMainTimerAndListDetailTimer dataMainTimerAndListDetailTimer = this.result;

        // A null result skips everything, including the alarm load, so the fragment keeps its
        // earlier timer and task list.
        if (dataMainTimerAndListDetailTimer != null) {
            // timerClock is the field ProgressCallback reads to choose the test or study label.
            timerFragment.timerClock = dataMainTimerAndListDetailTimer.mainTimer;
            timerFragment.timerTaskItems = dataMainTimerAndListDetailTimer.detailTimerListLocal;

            // Lädt die Alarme
            AlarmViewModel alarmViewModel = timerFragment.alarmsViewModel;
            alarmViewModel.loadAlarmsForWeek(0,
                    new AlarmsLoadCallback(timerFragment, this.isPending, this.isSilent));
        }
    }
}

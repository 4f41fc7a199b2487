package alarm.process;

import app.callback.IndexedCallback;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.startup.StartupChecker;

import timer2.DataMainTimerAndListDetailTimer;

/**
 * Bridges the startup check result to the timer fragment, passing exists and valid through
 * unchanged to the later callbacks.
 */
public final class AlarmStateListener implements IndexedCallback, StartupChecker.Callback {
    public final TimerFragment fragment;

    // Öffentlicher Konstruktor: Erstellt ein neues AlarmStateListener Objekt
    public AlarmStateListener(TimerFragment fragment) {
        this.fragment = fragment;
    }

    // Behandelt das Ergebnis der Startprüfung
    @Override
    public void onResult(boolean exists, boolean valid, DataMainTimerAndListDetailTimer data) {
        if (exists) {
            // Aktualisiert im Hauptthread
            BaseApplication.mainHandler.post(new AlarmResultRunnable(data, fragment, exists, valid));
        } else {
            // Sonst werden die Alarme direkt geladen
            fragment.alarmsViewModel.loadAlarmsForWeek(0,
                    new AlarmsLoadCallback(fragment, exists, valid));
        }
    }

    @Override
    public void onItemAt(int newState, Object value) {
        // Any other state is ignored as well, so this method never has an effect.
        if (newState == 1) {
            // Für diesen Status ist hier keine Aktion nötig
        }
    }
}

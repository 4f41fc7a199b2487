package alarm.process;

import app.callback.IndexedCallback;

import model.activity.ActivityEntity;

import java.util.List;

import app.util.Clock;

/**
 * Receives the weekly alarm list and reports to the fragment whether an alarm exists, whether it
 * is enabled and whether it has ended.
 */
public final class AlarmsLoadCallback implements IndexedCallback<List<ActivityEntity>> {
    public final TimerFragment fragment;
    public final boolean isActive;
    public final boolean isNotify;

    // Konstruktor für die Klasse AlarmsLoadCallback
    // Erstellt ein neues Rückruf-Objekt für das Laden von Alarme
    public AlarmsLoadCallback(TimerFragment fragment, boolean isActive, boolean isNotify) {
        this.fragment = fragment;
        this.isActive = isActive;
        this.isNotify = isNotify;
    }

    @Override
    // Wird mit dem Ergebnis des Ladevorgangs aufgerufen
    public final void onItemAt(int newState, List<ActivityEntity> list) {
        // Nur Status 1 liefert verwertbare Daten
        if (newState != 1) {
            // Setzt alle Status auf false
            TimerFragment.updateTimerState(this.fragment,
                    this.isActive, this.isNotify,
                    false, false, false);
            return;
        }

        if (list != null && !list.isEmpty()) {
            // Speichert die Alarmdaten
            this.fragment.activityEntity = list.get(0);

            ActivityEntity activityEntity = fragment.activityEntity;
            if (activityEntity != null) {
                // Prüft ob der gespeicherte Zeitpunkt bereits überschritten ist
                boolean sameDay = Clock.now().getTimeInMillis() > activityEntity.endTimeLong;
                boolean enabled = activityEntity.statusActive;

                // Ist der Zeitpunkt überschritten, wird das Alarmdetail nachgeladen
                if (sameDay) {
                    // The cached detail is requested with the current time, and its result comes
                    // back through a fresh AlarmStateListener on this same fragment.
                    fragment.alarmsViewModel.loadCachedAlarmDetail(
                            Clock.now().getTimeInMillis(),
                            new AlarmStateListener(fragment)
                    );
                }

                // Reported right away, without waiting for the detail load, so the order of the
                // two updates is not fixed.
                TimerFragment.updateTimerState(this.fragment,
                        this.isActive, this.isNotify,
                    true, enabled, sameDay);
            }

        } else {
            // Keine Alarmdaten vorhanden
            // Setzt alle Status auf false
            TimerFragment.updateTimerState(this.fragment,
                    this.isActive, this.isNotify,
                    false, false, false);
        }
    }
}

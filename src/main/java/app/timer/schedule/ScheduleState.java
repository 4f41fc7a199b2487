/*
 * Holds the mutable state that one scheduling run shares between TimerScheduleRunnable and its
 * CancelAlarmObserver callbacks: the repository, a disposables holder, the interval-building
 * flags, and the time and text at which the next interval starts.
 */
package app.timer.schedule;

import alarm.reminder.AlarmRepository;

import ce.CompositeDisposable;

public final class ScheduleState {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AlarmRepository repository;
    public volatile boolean nextIsStart = true;
    public volatile boolean hasRemaining = true;
    public volatile boolean forceEnd = false;
    public long lastTime = 0;
    public String lastName = "";

    public ScheduleState(AlarmRepository alarmRepository) {
        this.repository = alarmRepository;
    }
}

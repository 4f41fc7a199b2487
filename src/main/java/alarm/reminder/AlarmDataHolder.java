/*
 * Pairs an AlarmRepository with a CompositeDisposable; CurrentAlarmObserver and
 * FilteredAlarmObserver pass their subscriptions to it.
 */
package alarm.reminder;

import ce.CompositeDisposable;

public final class AlarmDataHolder {

	public final CompositeDisposable disposables = new CompositeDisposable();
	public final AlarmRepository repository;

	public AlarmDataHolder(final AlarmRepository repository) {
		this.repository = repository;
	}
}

/*
 * Completes AlarmLoader.loadAlarm for alarms that need their detail record. On success it reports
 * a snapshot with code 1 holding both the main alarm and the loaded AlarmRecord. On failure it
 * reports code -1 with null.
 */
package alarm.reminder;

import app.callback.IndexedCallback;
import model.activity.ActivityEntity;
import app.model.AlarmRecord;
import app.util.Clock;

import io.reactivex.rxjava3.disposables.Disposable;

import timer2.AlarmTimerSnapshot;

import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Observer that combines a main alarm with its loaded detail record.
 */
public final class MainAlarmDetailObserver implements SingleObserver {
	public final AlarmLoader loader;
	public final ActivityEntity mainAlarm;
	public final IndexedCallback callback;

	public MainAlarmDetailObserver(final AlarmLoader loader,
								   final ActivityEntity mainAlarm,
								   final IndexedCallback callback) {
		this.loader = loader;
		this.mainAlarm = mainAlarm;
		this.callback = callback;

	}

	@Override
	public void onSubscribe(Disposable d) {
		this.loader.disposables.a(d);
	}

	@Override
	public void onSuccess(Object obj) {
		AlarmRecord tableDetailAlarm = (AlarmRecord) obj;
		ActivityEntity mainAlarm = this.mainAlarm;
		IndexedCallback callback = this.callback;

		// A fresh snapshot is built for each result and always carries the record, unlike the
		// main-alarm path in loadAlarm, which leaves timer null.
		AlarmTimerSnapshot snapshot = new AlarmTimerSnapshot();
		snapshot.alarm = mainAlarm;
		snapshot.timer = tableDetailAlarm;
		if (mainAlarm.isStudyNoStudy != 1 &&
				tableDetailAlarm.endTimeLong == mainAlarm.endTimeLong) {
			Clock.now().getTimeInMillis();
		}
		callback.onItemAt(1, snapshot);
	}

	@Override
	public void onError(Throwable e) {
		e.toString();
		this.callback.onItemAt(-1, null);
	}
}

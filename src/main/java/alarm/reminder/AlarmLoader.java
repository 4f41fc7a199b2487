package alarm.reminder;

import app.callback.IndexedCallback;
import app.callback.ListCallback;
import model.activity.ActivityEntity;

import be.AndroidSchedulers;

import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import timer2.AlarmTimerSnapshot;

import we.Schedulers;

import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Loads alarms and their detail records and reports them as snapshots.
 */
public final class AlarmLoader {
	/**
	 * Holds the subscriptions made through this loader; the observers add them in onSubscribe.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final AlarmRepository repository;

	public AlarmLoader(AlarmRepository repo) {
		this.repository = repo;
	}

	/**
	 * Builds a snapshot for the given alarm and passes it to the callback with code 1.
	 * Unless the alarm came from the main alarm list, its detail record is loaded first.
	 *
	 * @param loader      The alarm loader instance.
	 * @param alarm       The alarm to report.
	 * @param originalId  The id used to look up the detail record.
	 * @param isMainAlarm Whether the alarm came from the main alarm list.
	 * @param callback    The callback that receives the snapshot.
	 */
	public static void loadAlarm(AlarmLoader loader, ActivityEntity alarm,
								 long originalId, boolean isMainAlarm,
								 IndexedCallback callback) {
		// Main alarms are reported without a detail record.
		if (isMainAlarm) {
			AlarmTimerSnapshot snapshot = new AlarmTimerSnapshot();
			snapshot.alarm = alarm;
			snapshot.timer = null;
			callback.onItemAt(1, snapshot);
		}
		else {
			// The lookup runs on the background scheduler; the observer runs on the Android main
			// thread.
			loader.repository.detailAlarmRepository.dao.findSchedule(originalId)
					.e(Schedulers.b)
					.c(AndroidSchedulers.a())
					.a(new MainAlarmDetailObserver(loader, alarm, callback));
		}
	}


	// Fetches the main alarms for the id; the callback gets null when none are found.
	public final void fetchMainAlarms(final long alarmId, final ListCallback<List<ActivityEntity>> callback)
	{
		// Results arrive on the Android main thread, so callbacks may touch views.
		this.repository.mainAlarmRepository.dao.findSchedule(alarmId)
				.e(Schedulers.b)
				.c(AndroidSchedulers.a())
				.a(new SingleObserver() {
					@Override
					public void onSubscribe(Disposable d) {
						AlarmLoader.this.disposables.a(d);
					}

					@Override
					public void onSuccess(Object obj) {
						List<ActivityEntity> alarms = (List<ActivityEntity>) obj;
						// An empty list becomes null, so callers need only a null check and cannot
						// tell empty from failure.
						List<ActivityEntity> items = alarms.size() <= 0 ? null : alarms;
						callback.onItems(items);
					}

					@Override
					public void onError(Throwable e) {
						e.toString();
						// Errors are reported as null, the same as an empty result.
						callback.onItems(null);
					}
				});
	}
}

package alarm.reminder;

import app.callback.IndexedCallback;
import app.callback.ListCallback;
import model.activity.ActivityEntity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Observes a single alarm lookup and falls back to the main alarm list when nothing usable is found.
 */
public final class DetailAlarmObserver implements SingleObserver {
	/**
	 * Loader that also holds the disposables of this lookup.
	 */
	public final AlarmLoader loader;
	public final long alarmId;
	public final IndexedCallback callback;

	public DetailAlarmObserver(final AlarmLoader loader,
							   final long alarmId,
							   final IndexedCallback callback) {
		this.loader = loader;
		this.alarmId = alarmId;
		this.callback = callback;
	}

	@Override
	public void onSubscribe(Disposable d) {
		this.loader.disposables.a(d);
	}

	@Override
	public void onSuccess(Object obj) {
		ActivityEntity activityEntity = (ActivityEntity) obj;
		AlarmLoader loader = this.loader;
		long alarmId = this.alarmId;
		IndexedCallback callback = this.callback;

		// An id of 0 or less counts as not found and falls back to the main alarm list.
		if (activityEntity.id > 0) {
			AlarmLoader.loadAlarm(loader, activityEntity, alarmId, false, callback);
		}
		else{
			AlarmListCallback listObserver = new AlarmListCallback(this);
			// Passes this observer so the list callback reuses its loader, id and callback.
			loader.fetchMainAlarms(alarmId, listObserver);
		}
	}

	@Override
	public void onError(Throwable e) {
		// The error itself is dropped; every failure takes the fallback lookup.
		e.toString();
		AlarmLoader loader = this.loader;
		long alarmId = this.alarmId;
		IndexedCallback callback = this.callback;


		// Fall back to looking the id up among the main alarms
		ListCallback<List<ActivityEntity>> fallbackObserver = new ListCallback<List<ActivityEntity>>() {
			@Override
			public void onItems(List items) {
				if (items == null || items.size() == 0) {
					// Code -2 means the id matched neither a detail alarm nor a main alarm.
					callback.onItemAt(-2, null);
				} else {
					// Case: Found it as a main alarm
					AlarmLoader.loadAlarm(loader, (ActivityEntity) items.get(0), alarmId, true, callback);
				}
			}
		};

		loader.fetchMainAlarms(alarmId, fallbackObserver);
	}
}

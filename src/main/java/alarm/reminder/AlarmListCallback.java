package alarm.reminder;

import app.callback.IndexedCallback;
import app.callback.ListCallback;
import model.activity.ActivityEntity;

import java.util.List;

/**
 * Loads the first main alarm found for the observed id, or reports that none exists.
 */
public final class AlarmListCallback implements ListCallback<List<ActivityEntity>> {
	/**
	 * Supplies the loader, alarm id and result callback of the original lookup.
	 */
	public final DetailAlarmObserver parent;

	public AlarmListCallback(final DetailAlarmObserver parent) {
		this.parent = parent;
	}

	@Override
	public void onItems(List list) {
		List<ActivityEntity> foundItems = (List<ActivityEntity>) list;
		AlarmLoader loader = parent.loader;
		long alarmId = parent.alarmId;
		IndexedCallback callback = parent.callback;

		// fetchMainAlarms sends null for an empty list or an error, so both cases report -2.
		if (foundItems == null || foundItems.isEmpty())
		{
			callback.onItemAt(-2, null);
		} else {
			// Case: Found it as a main alarm
			AlarmLoader.loadAlarm(loader, foundItems.get(0), alarmId, true, callback);
		}
	}
}

/*
 * Handles one step of the sequential detail walk that AlarmDetailLoader starts. For the main alarm
 * at index, it turns each detail record into one or two AlarmEntry objects and appends them to the
 * shared details list. It then either asks the loader for index + 1 or, at the last index, hands
 * the whole list to the callback with code 1. The same list and callback travel through every
 * step, so entries come out grouped by main alarm in list order.
 */
package alarm.reminder;

import android.util.Log;

import app.callback.IndexedCallback;
import model.activity.ActivityEntity;
import app.model.AlarmRecord;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import mf.Intrinsics;

import timer2.AlarmEntry;

import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Internal observer to handle the result of the detail alarm query step.
 */
public final class AlarmDetailStepObserver implements SingleObserver {
	public final AlarmDetailLoader loader;
	public final List<ActivityEntity> alarms;
	public final List<AlarmEntry> details;
	public final int index;
	public final IndexedCallback<List<AlarmEntry>> callback;

	public AlarmDetailStepObserver(final int index,
								   final IndexedCallback<List<AlarmEntry>> callback,
								   final AlarmDetailLoader loader,
								   final List<ActivityEntity> alarms,
								   final List<AlarmEntry> details) {
		this.loader = loader;
		this.alarms = alarms;
		this.details = details;
		this.index = index;
		this.callback = callback;
	}

	@Override
	public void onSubscribe(Disposable d) {
		Intrinsics.f("d", d);
		this.loader.disposables.a(d);
	}

	@Override
	public void onSuccess(Object obj) {
		List<AlarmRecord> tableDetailAlarmList = (List<AlarmRecord>) obj;
		Intrinsics.f("tableDetailAlarmList", tableDetailAlarmList);
		List<ActivityEntity> alarms = this.alarms;
		Log.i("onReceiveTag", "onReceive: " + (alarms.size() - 1));
		List<AlarmEntry> list = this.details;
		int size = tableDetailAlarmList.size();
		for (int i = 0; i < size; i++) {
			// Only the last record can add an end entry. With three records, only i == 2
			// qualifies, and it adds a second entry only when its isSetAlarmEnd is true.
			boolean isSetDetailAlarmEnd = i == tableDetailAlarmList.size() - 1;
			AlarmEntry detail = new AlarmEntry(tableDetailAlarmList.get(i).startTimeLong,
					tableDetailAlarmList.get(i).reqCodeAlarmStart,
					tableDetailAlarmList.get(i).id,
					tableDetailAlarmList.get(i).idParent,
					false);

			list.add(detail);
			if (isSetDetailAlarmEnd && tableDetailAlarmList.get(i).isSetAlarmEnd) {
				list.add(new AlarmEntry(tableDetailAlarmList.get(i).endTimeLong,
						tableDetailAlarmList.get(i).reqCodeAlarmEnd,
						tableDetailAlarmList.get(i).id,
						tableDetailAlarmList.get(i).idParent,
						tableDetailAlarmList.get(i).isSetAlarmEnd
				));
			}
		}

		int index = this.index;
		AlarmDetailLoader loader = this.loader;
		IndexedCallback<List<AlarmEntry>> callback = this.callback;

		// Reaching the last main alarm ends the chain. With three main alarms, steps 0 and 1
		// recurse and step 2 reports the collected list.
		if (index == alarms.size() - 1)
			callback.onItemAt(1, list);
		else {
			// Recursive call for the next item
			loader.loadDetailsFrom(index + 1, alarms, list, callback);
		}
	}

	@Override
	public void onError(Throwable e) {
		Intrinsics.f("e", e);
		List<ActivityEntity> alarms = this.alarms;
		AlarmDetailLoader loader = this.loader;
		IndexedCallback<List<AlarmEntry>> callback = this.callback;
		int index = this.index;
		List<AlarmEntry> list = this.details;

		// Errors take the same branch as success, so one failed lookup skips that main alarm's
		// records but does not stop the remaining main alarms.
		if (index == alarms.size() - 1)
			callback.onItemAt(1, list);
		else {
			loader.loadDetailsFrom(index + 1, alarms, list, callback);
		}
	}
}

package alarm.reminder;

import android.util.Log;

import app.callback.IndexedCallback;
import model.activity.ActivityEntity;

import be.AndroidSchedulers;

import ce.CompositeDisposable;

import java.util.List;

import timer2.AlarmEntry;

import we.Schedulers;

/**
 * Loads the detail alarms for a list of main alarms, one main alarm after another.
 */
public final class AlarmDetailLoader {

	/**
	 * Source of the detail alarm lookups; all steps share this loader's disposables.
	 */
	public final AlarmRepository repository;
	public final CompositeDisposable disposables = new CompositeDisposable();

	public AlarmDetailLoader(AlarmRepository repository) {
		this.repository = repository;
	}

	/**
	 * Loads the detail alarms of the main alarm at the given position; the observer continues with the next one.
	 *
	 * @param index              The position in the list of main alarms.
	 * @param listTableMainAlarm The list of main alarm entities.
	 * @param list               The list that collects the entries.
	 * @param callback           The callback called when all main alarms are done.
	 */
	public final void loadDetailsFrom(
			final int index,
			final List<ActivityEntity> listTableMainAlarm,
			final List<AlarmEntry> list,
			final IndexedCallback<List<AlarmEntry>> callback) {
		// One query per main alarm, run in order: the next starts only after the previous one
		// finishes.
		Log.i("onReceiveTag", "onReceive12: position: " + index);
		// Needs 0 <= index < size; an empty list throws here.
		long alarmId = listTableMainAlarm.get(index).id;
		AlarmDetailStepObserver callbackObserver =
				new AlarmDetailStepObserver(index, callback, this, listTableMainAlarm, list);
		// Queries run on the background scheduler; the step observer runs on the Android main
		// thread and appends to the shared list.
		this.repository.detailAlarmRepository.dao.findAlarmPlan(alarmId).e(Schedulers.b)
				.c(AndroidSchedulers.a()).a(callbackObserver);
	}
}

/*
 * Receives the list of active main alarms and starts the detail walk. A non-empty list goes to
 * AlarmDetailLoader.loadDetailsFrom at index 0 with a fresh list, and the later steps report the
 * collected entries with code 1. An empty list or a failed query reports code -1 with null
 * instead.
 */
package alarm.reminder;

import android.util.Log;

import app.callback.IndexedCallback;
import model.activity.ActivityEntity;

import com.vellavan.curriculumplanning.broadCast.OnBootReceiverCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mf.Intrinsics;

import timer2.AlarmEntry;

import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Receives the active main alarms and starts loading their detail alarms.
 */
public final class BootAlarmObserver implements SingleObserver {


	public final AlarmDetailLoader loader;
	public final IndexedCallback<List<AlarmEntry>> callback;

	/**
	 * @param loader   The loader that collects the detail alarms.
	 * @param callback The callback that receives the collected entries.
	 */
	public BootAlarmObserver(final AlarmDetailLoader loader,
							 final OnBootReceiverCallback callback) {
		this.loader = loader;
		// The boot receiver callback is cast through the raw IndexedCallback type so it can be
		// stored as the typed callback the loader expects.
		this.callback = (IndexedCallback<List<AlarmEntry>>) (IndexedCallback) callback;
	}

	@Override
	public void onSubscribe(Disposable d) {
		Intrinsics.f("d", d);
		this.loader.disposables.a(d);
	}

	@Override
	public void onSuccess(Object obj) {
		List<ActivityEntity> listMainAlarmActive = (List<ActivityEntity>) obj;
		Intrinsics.f("listMainAlarmActive", listMainAlarmActive);
		boolean hasAlarms = !((Collection) listMainAlarmActive).isEmpty();
		IndexedCallback<List<AlarmEntry>> callback = this.callback;
		if (hasAlarms) {
			Log.i("onReceiveTag", "onReceive10: ");
			int size = listMainAlarmActive.size();
			for (int i = 0; i < size; i++) {
				Log.i("onReceiveTag", listMainAlarmActive.get(i).toString());
			}

			AlarmDetailLoader loader = this.loader;
			loader.getClass();
			// Each query result gets its own new ArrayList, so separate loads never share
			// collected entries; index 0 is safe here only because the list was checked non-empty.
			loader.loadDetailsFrom(0, listMainAlarmActive, new ArrayList<>(), callback);
		} else {
			Log.i("onReceiveTag", "onReceive11: ");
			callback.onItemAt(-1, null);
		}
	}

	@Override
	public void onError(Throwable e) {
		Intrinsics.f("e", e);
		// A failed query is reported exactly like finding no active alarms.
		this.callback.onItemAt(-1, null);
	}
}

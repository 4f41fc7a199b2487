/*
 * Finds the main alarms whose time ranges clash with targetAlarm and reports them, or null when
 * there are none or the query fails. Each stored alarm is tested against three overlap cases in
 * order. With excludeSelf set, an alarm with the target's id is never reported, so an edited alarm
 * does not clash with its own stored row.
 */
package alarm.reminder;

import app.activity.update.AddResultListener;
import app.callback.ListCallback;
import model.activity.ActivityEntity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import mf.Intrinsics;

import io.reactivex.rxjava3.core.SingleObserver;

public final class FilteredAlarmObserver implements SingleObserver {

	public final AlarmDataHolder holder;
	public final boolean excludeSelf;
	public final ActivityEntity targetAlarm;
	public final ListCallback<List<ActivityEntity>> callback;

	public FilteredAlarmObserver(final AlarmDataHolder holder,
								 final boolean excludeSelf,
								 final ActivityEntity targetAlarm,
								 final AddResultListener callback) {
		this.holder = holder;
		this.excludeSelf = excludeSelf;
		this.targetAlarm = targetAlarm;
		this.callback = callback;
	}

	@Override
	public void onSubscribe(Disposable d) {
		Intrinsics.f("d", d);
		this.holder.disposables.a(d);
	}

	@Override
	public void onSuccess(Object obj) {
		List<ActivityEntity> tableMainAlarmList = (List<ActivityEntity>) obj;
		Intrinsics.f("tableMainAlarmList", tableMainAlarmList);
		tableMainAlarmList.size();
		this.holder.getClass();

		ArrayList arrayList = new ArrayList();
		for (Object next : tableMainAlarmList) {
			ActivityEntity activity = (ActivityEntity) next;
			long start = activity.startTimeLong;
			long end = activity.endTimeLong;

			boolean isBlocked = false;
			// Scenario A: Target Start is INSIDE this alarm
			if (start <= targetAlarm.startTimeLong && targetAlarm.startTimeLong < end) {
				// If we are editing/excluding self, ignore only if IDs match
				if (!excludeSelf || targetAlarm.id != activity.id) {
					isBlocked = true;
				}
			}
			// Scenario B: Target End is INSIDE this alarm
			// (start + 1) handles adjacent alarms (9AM-10AM vs 10AM-11AM)
			else if (start + 1 <= targetAlarm.endTimeLong && targetAlarm.endTimeLong <= end) {
				if (!excludeSelf || targetAlarm.id != activity.id) {
					isBlocked = true;
				}
			}
			// Scenario C: This alarm is INSIDE TARGET (Target wraps around this one)
			else if (targetAlarm.startTimeLong < start && targetAlarm.endTimeLong > end) {
				if (!excludeSelf || targetAlarm.id != activity.id) {
					isBlocked = true;
				}
			}

			if (isBlocked) {
				arrayList.add(next);
			}
		}

		List<ActivityEntity> items;
		items = arrayList.size() <= 0 ? null : arrayList;
		this.callback.onItems(items);
	}

	@Override
	public void onError(Throwable e) {
		Intrinsics.f("e", e);
		e.toString();
		this.callback.onItems(null);
	}
}

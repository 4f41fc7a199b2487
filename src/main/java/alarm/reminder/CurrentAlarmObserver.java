/*
 * Narrows the main alarms returned by a query to those in progress now and reports them through
 * the ListCallback. It passes null instead of an empty list, and also null when the query fails.
 */
package alarm.reminder;

import app.activity.update.ForwardingListener;
import app.callback.ListCallback;
import model.activity.ActivityEntity;
import app.model2.TableMainTimer;
import app.util.Clock;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import mf.Intrinsics;

import io.reactivex.rxjava3.core.SingleObserver;

public final class CurrentAlarmObserver implements SingleObserver {
	public final AlarmDataHolder holder;
	public final ListCallback<List<ActivityEntity>> callback;

	public CurrentAlarmObserver(
			final AlarmDataHolder holder,
			final TableMainTimer alarmTimer,
			final ForwardingListener callback) {
		this.holder = holder;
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

		ArrayList<ActivityEntity> items = new ArrayList<>();
		long now = Clock.now().getTimeInMillis();
		for (ActivityEntity alarm : tableMainAlarmList) {
			long start = alarm.startTimeLong;
			long end = alarm.endTimeLong;
			// An alarm counts as current when start + 1 <= now < end. With start 1000 and end
			// 2000, now from 1001 to 1999 matches, so an alarm starting exactly now is not yet
			// current.
			boolean isCurrent = start + 1 <= now && now < end;

			if (isCurrent) {
				items.add(alarm);
			}
		}
		// An empty result becomes null, so callers must test for null rather than emptiness.
		List<ActivityEntity> results = items.size() <= 0 ? null : items;
		this.callback.onItems(results);
	}

	@Override
	public void onError(Throwable e) {
		Intrinsics.f("e", e);
		e.toString();
		this.callback.onItems(null);
	}
}

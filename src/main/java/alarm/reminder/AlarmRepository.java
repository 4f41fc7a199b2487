package alarm.reminder;

import android.content.Context;

import app.countdown.AlarmScheduler;
import app.dataholder.CacheHolderSubscriberB;
import app.dataholder.DatabaseHolder;
import app.dataholder.ScheduleDatabaseHolder;
import app.dataholder.ScheduleHolderSubscriber;
import app.dataholder.ScheduleHolderSubscriberB;
import model.activity.ActivityEntity;
import app.model.AlarmRecord;
import app.util.AppUtils;

import ce.CompositeDisposable;

import mf.Intrinsics;

import we.Schedulers;

import zd.Single;

/**
 * Wraps the main and detail alarm stores; database writes are subscribed on the background
 * scheduler.
 */
public final class AlarmRepository {

	/**
	 * Not used by the methods shown here.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final ScheduleDatabaseHolder mainAlarmRepository;
	public final DatabaseHolder detailAlarmRepository;

	public AlarmRepository(final ScheduleDatabaseHolder mainAlarmRepository,
						   final DatabaseHolder detailAlarmRepository) {
		this.mainAlarmRepository = mainAlarmRepository;
		this.detailAlarmRepository = detailAlarmRepository;
	}

	public final void scheduleAlarm(long alarmId) {
		ScheduleDatabaseHolder mainAlarmRepository = this.mainAlarmRepository;

		// Both subscribe and observe run on the background scheduler, so the subscriber never runs
		// on the main thread.
		mainAlarmRepository.repository.updateById(alarmId).e(Schedulers.b)
				.c(Schedulers.b)
				.a(new ScheduleHolderSubscriber(mainAlarmRepository));
	}

	/**
	 * Returns the Single without subscribing; the caller chooses the schedulers.
	 */
	public final synchronized Single<AlarmRecord> observeDetailAlarm(long alarmId)
	{
		return this.detailAlarmRepository.repository.getById(alarmId);
	}

	public final synchronized Single<AlarmRecord> observeDetailAlarmList(long alarmId)
	{
		return this.detailAlarmRepository.repository.getByParentId(alarmId);
	}

	public final synchronized Single<ActivityEntity> observeMainAlarm(long alarmId)
	{
		return this.mainAlarmRepository.repository.getById(alarmId);
	}

	/**
	 * Synchronous insert; it runs on the calling thread and returns whatever the store returns.
	 */
	public final long insertDetailAlarm(AlarmRecord tableDetailAlarm) {
		DatabaseHolder detailAlarmRepository = this.detailAlarmRepository;
		detailAlarmRepository.getClass();
		return detailAlarmRepository.repository.insert(tableDetailAlarm);
	}

	/**
	 * Any exception while scheduling is swallowed, so a failed alarm is neither reported nor
	 * retried.
	 */
	public final synchronized void setAlarm(Context context, long time, int requestCode, long startTime, long endTime, boolean isEnd) {
		try {
			AlarmScheduler.schedule(context, requestCode, AppUtils.calendarFromMillis(time), startTime, endTime, isEnd);
		} catch (Exception unused) {
		}
	}

	/**
	 * Despite its name, this writes the given record through update; the caller must change the
	 * record first.
	 */
	public final void cancelDetailAlarm(AlarmRecord tableDetailAlarm) {
		DatabaseHolder detailAlarmRepository = this.detailAlarmRepository;
		detailAlarmRepository.getClass();
		Intrinsics.f("tableDetailAlarm", tableDetailAlarm);
		detailAlarmRepository.repository.update(tableDetailAlarm).e(Schedulers.b).c(Schedulers.b)
				.a(new CacheHolderSubscriberB(detailAlarmRepository));
	}

	/**
	 * Same as cancelDetailAlarm, but for the main alarm store.
	 */
	public final void cancelMainAlarm(ActivityEntity activityEntity) {
		ScheduleDatabaseHolder mainAlarmRepository = this.mainAlarmRepository;
		mainAlarmRepository.getClass();
		Intrinsics.f("tableMainAlarm", activityEntity);
		mainAlarmRepository.repository.update(activityEntity).e(Schedulers.b).c(Schedulers.b).a(new ScheduleHolderSubscriberB(mainAlarmRepository));
	}
}

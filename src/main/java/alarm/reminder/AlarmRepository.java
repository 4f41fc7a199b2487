/*
 * Wraps two database holders, one for main alarms and one for detail alarms, and exposes their
 * queries and writes. The lookup methods return the dao's Single to the caller without
 * subscribing. The write methods subscribe themselves using the holder's own subscriber class.
 * setAlarm converts a time in milliseconds to a calendar and forwards it to AlarmHelper.
 */
package alarm.reminder;

import android.content.Context;

import alarms.AlarmHelper;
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

public final class AlarmRepository {

	public final CompositeDisposable disposables = new CompositeDisposable();
	public final ScheduleDatabaseHolder mainAlarmRepository;
	public final DatabaseHolder detailAlarmRepository;

	public AlarmRepository(final ScheduleDatabaseHolder mainAlarmRepository,
						   final DatabaseHolder detailAlarmRepository) {
		this.mainAlarmRepository = mainAlarmRepository;
		this.detailAlarmRepository = detailAlarmRepository;
	}

	/**
	 * Runs the main dao's deleteActivity for alarmId, subscribes with a ScheduleHolderSubscriber,
	 * and returns nothing about the outcome.
	 */
	public final void scheduleAlarm(long alarmId) {
		ScheduleDatabaseHolder mainAlarmRepository = this.mainAlarmRepository;

		mainAlarmRepository.dao.deleteActivity(alarmId).e(Schedulers.b)
				.c(Schedulers.b)
				.a(new ScheduleHolderSubscriber(mainAlarmRepository));
	}

	/**
	 * This lookup and the next two are synchronized on the repository, together with setAlarm, so
	 * only one thread at a time runs any of them.
	 */
	public final synchronized Single<AlarmRecord> observeDetailAlarm(long alarmId)
	{
		return this.detailAlarmRepository.dao.findServerAlarm(alarmId);
	}

	public final synchronized Single<AlarmRecord> observeDetailAlarmList(long alarmId)
	{
		return this.detailAlarmRepository.dao.findParentAlarm(alarmId);
	}

	public final synchronized Single<ActivityEntity> observeMainAlarm(long alarmId)
	{
		return this.mainAlarmRepository.dao.findSummary(alarmId);
	}

	/**
	 * Returns the dao's insertAlarm result directly to the caller, with no Single in between.
	 */
	public final long insertDetailAlarm(AlarmRecord tableDetailAlarm) {
		DatabaseHolder detailAlarmRepository = this.detailAlarmRepository;
		detailAlarmRepository.getClass();
		return detailAlarmRepository.dao.insertAlarm(tableDetailAlarm);
	}

	/**
	 * Any exception from AppUtils or AlarmHelper is caught and dropped, so the caller never learns
	 * that scheduling failed.
	 */
	public final synchronized void setAlarm(Context context, long time, int requestCode, long startTime, long endTime, boolean isEnd) {
		try {
			AlarmHelper.schedule(context, requestCode, AppUtils.calendarFromMillis(time), startTime, endTime, isEnd);
		} catch (Exception unused) {
		}
	}

	/**
	 * Passes the record to the detail dao's toSetting and subscribes with CacheHolderSubscriberB;
	 * nothing is returned to the caller.
	 */
	public final void cancelDetailAlarm(AlarmRecord tableDetailAlarm) {
		DatabaseHolder detailAlarmRepository = this.detailAlarmRepository;
		detailAlarmRepository.getClass();
		Intrinsics.f("tableDetailAlarm", tableDetailAlarm);
		detailAlarmRepository.dao.toSetting(tableDetailAlarm).e(Schedulers.b).c(Schedulers.b)
				.a(new CacheHolderSubscriberB(detailAlarmRepository));
	}

	/**
	 * Passes the entity to the main dao's insertActivity and subscribes with
	 * ScheduleHolderSubscriberB.
	 */
	public final void cancelMainAlarm(ActivityEntity activityEntity) {
		ScheduleDatabaseHolder mainAlarmRepository = this.mainAlarmRepository;
		mainAlarmRepository.getClass();
		Intrinsics.f("tableMainAlarm", activityEntity);
		mainAlarmRepository.dao.insertActivity(activityEntity).e(Schedulers.b).c(Schedulers.b).a(new ScheduleHolderSubscriberB(mainAlarmRepository));
	}
}

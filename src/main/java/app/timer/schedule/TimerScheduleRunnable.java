/*
 * Builds and stores the alarms for one activity, then reports a TimerDetailList through the
 * callback. It first checks the other activities for neighbours that touch its start or end time.
 * It then saves the activity as a main alarm to get a parent id and inserts one detail record per
 * interval: alternating study and rest lengths when isStudyNoStudy is 1, and a single record
 * otherwise. Each record yields a start AlarmEntry, and the last record also yields an end entry
 * unless another activity starts at this one's end. Interval state lives in the shared
 * ScheduleState, so two runs on one state must not overlap.
 */
package app.timer.schedule;

import android.content.Context;

import app.callback.ResultCallback;

import app.countdown.Resource;

import app.dataholder.ScheduleDatabaseHolder;

import app.model.AlarmRecord;

import app.util.AppUtils;

import model.activity.ActivityEntity;

import mf.Intrinsics;

import timer2.AlarmEntry;
import timer2.TimerDetailList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class TimerScheduleRunnable implements Runnable {

    public final ScheduleState owner;
    public final ActivityEntity timer;
    public final List activities;
    public final Context context;
    public final ResultCallback callback;

    public TimerScheduleRunnable(ScheduleState scheduleState, ActivityEntity activityEntity, List list, Context context, ResultCallback resultCallback) {
        this.owner = scheduleState;
        this.timer = activityEntity;
        this.activities = list;
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        AlarmRecord timerRecord;
        ScheduleState scheduleState = this.owner;
        ActivityEntity activityEntity = this.timer;
        List list = this.activities;
        Context context = this.context;
        ResultCallback resultCallback = this.callback;
        scheduleState.getClass();
        TimerDetailList timerDetailList = new TimerDetailList();
        ArrayList<AlarmEntry> arrayList = new ArrayList<>();
        try {
            activityEntity.statusEnd = 2;
            // ScheduleState outlives a run, so forceEnd is reset here; only the loop below may set
            // it again.
            scheduleState.forceEnd = false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ActivityEntity activityEntity2 = (ActivityEntity) it.next();
                // A neighbour ending exactly where this activity starts has its main alarm
                // cancelled and its start-alarm records looked up asynchronously, and
                // CancelAlarmObserver then drops their matching end alarms.
                if (activityEntity2.endTimeLong == activityEntity.startTimeLong) {
                    activityEntity2.statusEnd = 1;
                    scheduleState.repository.cancelMainAlarm(activityEntity2);
                    long id = activityEntity2.id;
                    scheduleState.repository.detailAlarmRepository.dao.findStartAlarm(id).e(we.a_2.b).c(be.a_2.a()).a(new CancelAlarmObserver(scheduleState, activityEntity2, context));
                }
                // A neighbour starting exactly at this activity's end sets forceEnd, which
                // suppresses the end alarm on the last record.
                if (activityEntity2.startTimeLong == activityEntity.endTimeLong) {
                    activityEntity.statusEnd = 1;
                    scheduleState.forceEnd = true;
                }
            }
            scheduleState.nextIsStart = true;
            scheduleState.hasRemaining = true;
            activityEntity.statusEnd = 2;
            // The id is zeroed before insertActivityId; the returned mainId becomes idParent of
            // every detail record and is carried in every AlarmEntry.
            activityEntity.id = 0L;
            ScheduleDatabaseHolder scheduleDatabaseHolder = scheduleState.repository.mainAlarmRepository;
            scheduleDatabaseHolder.getClass();
            long mainId = scheduleDatabaseHolder.dao.insertActivityId(activityEntity);

            // lastTime and lastName start at the activity's start and move to each interval's end
            // after it, so the records chain without gaps.
            scheduleState.lastTime = activityEntity.startTimeLong;
            scheduleState.lastName = activityEntity.startTimeTxt;
            if (activityEntity.isStudyNoStudy == 1) {
                // Alternating intervals until the end time is reached
                while (scheduleState.hasRemaining) {
                    timerRecord = new AlarmRecord(0L, 0L, 0L, false, false, false, 0, 0, false, 0L, "", 0L, "", 0, 0, false);
                    timerRecord.isRegisterAtSave = false;
                    timerRecord.isSetAlarmStart = true;
                    timerRecord.isSetAlarmEnd = false;
                    timerRecord.isStudyNotStudy = activityEntity.isStudyNoStudy;
                    timerRecord.idParent = mainId;
                    timerRecord.startTimeLong = scheduleState.lastTime;
                    String str = scheduleState.lastName;
                    Intrinsics.f("<set-?>", str);
                    timerRecord.startTimeTxt = str;
                    Calendar calendar = AppUtils.calendarFromMillis(scheduleState.lastTime);
                    if (scheduleState.nextIsStart) {
                        // Field 12 is Calendar.MINUTE. Example: start 9:00, end 10:00, lengthStudy
                        // 25 and lengthRest 5 give 9:00-9:25 (isStudyRest 1), 9:25-9:30 (3) and
                        // 9:30-9:55 (1). Then 9:55 plus 5 reaches 10:00, so the fourth record ends
                        // at 10:00 and the loop stops.
                        calendar.add(12, activityEntity.lengthStudy);
                        timerRecord.isStudyRest = 1;
                    } else {
                        calendar.add(12, activityEntity.lengthRest);
                        timerRecord.isStudyRest = 3;
                    }
                    timerRecord.reqCodeAlarmStart = Math.abs(new Random().nextInt());
                    // Reaching or passing the end clamps the interval to the activity's end, so
                    // the last interval may be shorter than its length; only this branch assigns
                    // reqCodeAlarmEnd.
                    if (calendar.getTimeInMillis() >= activityEntity.endTimeLong) {
                        scheduleState.hasRemaining = false;
                        timerRecord.endTimeLong = activityEntity.endTimeLong;
                        timerRecord.setEndTimeTxt(activityEntity.endTimeTxt);
                        timerRecord.reqCodeAlarmEnd = Math.abs(new Random().nextInt());
                    } else {
                        scheduleState.hasRemaining = true;
                        timerRecord.endTimeLong = calendar.getTimeInMillis();
                        timerRecord.setEndTimeTxt(AppUtils.formatMinuteString(calendar));
                    }
                    // Only the last record gets an end alarm, and only without forceEnd; in the
                    // example that gives four start entries and one end entry.
                    if (!scheduleState.hasRemaining && !scheduleState.forceEnd) {
                        timerRecord.isSetAlarmEnd = true;
                    }
                    long detailId = scheduleState.repository.insertDetailAlarm(timerRecord);
                    AlarmEntry detailTimer = new AlarmEntry(timerRecord.startTimeLong, timerRecord.reqCodeAlarmStart, detailId, mainId, false);
                    arrayList.add(detailTimer);
                    if (!scheduleState.hasRemaining && !scheduleState.forceEnd) {
                        AlarmEntry endTimer = new AlarmEntry(timerRecord.endTimeLong, timerRecord.reqCodeAlarmEnd, detailId, mainId, true);
                        arrayList.add(endTimer);
                    }
                    // Toggling makes the intervals alternate, starting with study.
                    scheduleState.nextIsStart = !scheduleState.nextIsStart;
                    scheduleState.lastTime = timerRecord.endTimeLong;
                    scheduleState.lastName = timerRecord.endTimeTxt;
                }
            } else {
                timerRecord = new AlarmRecord(0L, 0L, 0L, false, false, false, 0, 0, false, 0L, "", 0L, "", 0, 0, false);
                timerRecord.isRegisterAtSave = false;
                timerRecord.isSetAlarmStart = true;
                timerRecord.isSetAlarmEnd = false;
                timerRecord.startTimeLong = activityEntity.startTimeLong;
                String str2 = activityEntity.startTimeTxt;
                Intrinsics.f("<set-?>", str2);
                timerRecord.startTimeTxt = str2;
                timerRecord.isStudyNotStudy = activityEntity.isStudyNoStudy;
                timerRecord.idParent = mainId;
                timerRecord.endTimeLong = activityEntity.endTimeLong;
                timerRecord.setEndTimeTxt(activityEntity.endTimeTxt);
                // Without alternation a single record spans the whole activity with isStudyRest 0,
                // and both request codes are drawn at once.
                timerRecord.isStudyRest = 0;
                timerRecord.reqCodeAlarmStart = Math.abs(new Random().nextInt());
                timerRecord.reqCodeAlarmEnd = Math.abs(new Random().nextInt());
                if (!scheduleState.forceEnd) {
                    timerRecord.isSetAlarmEnd = true;
                }
                long detailId2 = scheduleState.repository.insertDetailAlarm(timerRecord);
                AlarmEntry detailTimer2 = new AlarmEntry(timerRecord.startTimeLong, timerRecord.reqCodeAlarmStart, detailId2, mainId, false);
                arrayList.add(detailTimer2);
                if (!scheduleState.forceEnd) {
                    AlarmEntry endTimer2 = new AlarmEntry(timerRecord.endTimeLong, timerRecord.reqCodeAlarmEnd, detailId2, mainId, true);
                    arrayList.add(endTimer2);
                }
            }
            timerDetailList.detailTimers = arrayList;
            resultCallback.onResult(Resource.success(timerDetailList));
        } catch (Exception e) {
            e.getMessage();
            resultCallback.onResult(Resource.error(-1, timerDetailList, e.toString()));
        }
    }
}

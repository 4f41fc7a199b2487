/*
 * Handles the detail records of the alarm whose end time matched another alarm's start. Depending
 * on isStudyNoStudy it picks the relevant record. If that record's end time has already passed, it
 * passes the end request code to AlarmHelper.cancel, sets isSetAlarmEnd, hands the record to
 * cancelDetailAlarm and calls AlarmHelper.schedule with the parsed end time. Every outcome, errors
 * included, is reported through the callback. In the shown flow that callback is a
 * MainThreadCallback whose result leads to applyResult.
 */
package alarm.reminder;

import android.content.Context;

import alarms.AlarmHelper;
import app.callback.IndexedCallback;
import model.activity.ActivityEntity;
import java.util.List;
import app.model.AlarmRecord;
import app.util.AppUtils;
import app.util.Clock;
import io.reactivex.rxjava3.core.SingleObserver;

public final class StudyAlarmObserver implements SingleObserver<List<AlarmRecord>> {
    public final AlarmScheduler scheduler;
    public final ActivityEntity alarm;
    public final Context context;
    public final IndexedCallback<String> callback;

    public StudyAlarmObserver(AlarmScheduler scheduler, ActivityEntity alarm, Context context, MainThreadCallback callback) {
        this.scheduler = scheduler;
        this.alarm = alarm;
        this.context = context;
        this.callback = callback;
    }

    @Override public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        scheduler.disposables.a(d);
    }

    @Override public void onSuccess(List<AlarmRecord> detailAlarms) {

        final AlarmScheduler scheduler = this.scheduler;

        int typeAlarm = alarm.isStudyNoStudy;
        // For value 1, each record whose end time equals the alarm's end time is handled, and the
        // message only tells whether any record matched. An empty or null list reports -1.
        if (typeAlarm == 1) {
            if (detailAlarms != null && detailAlarms.size() > 0) {
                boolean StudyAlarmFound = false;
                for (AlarmRecord item : detailAlarms) {
                    if (item.endTimeLong == alarm.endTimeLong) {
                        // انصراف دیتیل اگر زمان اجرای دیتیل انصراف گذشته بود
                        long now = Clock.now().getTimeInMillis();
                        long endDetail = item.endTimeLong;
                        // Example: with now at 5000 and a record ending at 4000, this branch runs.
                        // A record ending at 6000 still counts as found but is left untouched.
                        if (now >= endDetail) {
                            AlarmHelper.cancel(context, item.reqCodeAlarmEnd);

                            item.isSetAlarmEnd = true;
                            scheduler.repository.cancelDetailAlarm(item);

                            // The time given to AlarmHelper.schedule comes from endTimeTxt through
                            // AppUtils.parseDateTime, not from endTimeLong.
                            AlarmHelper.schedule(context, item.reqCodeAlarmEnd,
                                    AppUtils.parseDateTime(item.endTimeTxt), item.id, item.idParent, true);
                        }
                        StudyAlarmFound = true;
                    }

                }

                if (!StudyAlarmFound) {
                    callback.onItemAt(1, "TYPE_STUDY, دیتیل الارم هنوز به زمان اجرا نرسیده!!");
                } else {
                    callback.onItemAt(1, "TYPE_STUDY");
                }
            } else {
                callback.onItemAt(-1, "TYPE_STUDY, size tableDetailAlarmList = 0");
            }

        } else {
            // For any other value, exactly one detail record is expected. Zero or several records
            // report -1 without any AlarmHelper call, and so does a null list.
            if (detailAlarms != null) {
                if (detailAlarms.size() == 1) {
                    AlarmRecord item = detailAlarms.get(0);
                    // انصراف دیتیل اگر زمان اجرای دیتیل انصراف گذشته بود
                    long now = Clock.now().getTimeInMillis();
                    long endDetail = item.endTimeLong;
                    // Same past-due rule as the first branch: the end alarm is reprocessed only
                    // once its time has been reached, and both outcomes report index 1.
                    if (now >= endDetail) {
                        AlarmHelper.cancel(context, item.reqCodeAlarmEnd);

                        item.isSetAlarmEnd = true;
                        scheduler.repository.cancelDetailAlarm(item);

                        AlarmHelper.schedule(context, item.reqCodeAlarmEnd,
                                AppUtils.parseDateTime(item.endTimeTxt), item.id, item.idParent, true);

                        callback.onItemAt(1, "TYPE_NO_STUDY");
                    } else {
                        callback.onItemAt(1, "TYPE_NO_STUDY دیتیل الارم هنوز به زمان اجرا نرسیده");
                    }

                } else {
                    callback.onItemAt(-1, "TYPE_NO_STUDY, size tableDetailAlarmList !=1 ");
                }
            } else {
                callback.onItemAt(-1, "TYPE_NO_STUDY, listDetailAlarmOfMainAlarmCrashLeft != null ");
            }
        }
    }

    /**
     * A query error reports -1, which the resolve callback still turns into an applyResult call.
     */
    @Override public void onError(Throwable e) {
        e.toString();
        callback.onItemAt(-1, e.getMessage());
    }
}

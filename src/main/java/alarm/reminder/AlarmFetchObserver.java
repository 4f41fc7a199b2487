/*
 * Receives the main alarm looked up by id in AlarmScheduler.loadAlarmById. It then queries the
 * main alarms inside that alarm's start-to-end range and hands the list to AlarmListObserver. Each
 * subscription goes to the scheduler's shared disposables holder. A failed lookup ends the chain
 * by reporting index -1 with the error message.
 */
package alarm.reminder;

import android.content.Context;

import app.callback.IndexedCallback;
import model.activity.ActivityEntity;
import io.reactivex.rxjava3.core.SingleObserver;

public final class AlarmFetchObserver implements SingleObserver<ActivityEntity> {
    public final AlarmScheduler scheduler;
    public final int alarmType;
    public final Context context;
    public final IndexedCallback<String> callback;

    public AlarmFetchObserver(AlarmScheduler scheduler, int alarmType, Context context, IndexedCallback<String> callback) {
        this.scheduler = scheduler;
        this.alarmType = alarmType;
        this.context = context;
        this.callback = callback;
    }

    @Override public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        scheduler.disposables.a(d);
    }

    /**
     * The fetched alarm is carried along with the range result, because later steps compare its
     * start time against the other alarms' end times.
     */
    @Override public void onSuccess(ActivityEntity fetchedAlarm) {
        fetchedAlarm.toString();

        // load the alarms in the fetched alarm's range on the io scheduler, deliver on the main thread
        scheduler.repository.mainAlarmRepository.dao.findRange(fetchedAlarm.startTimeLong, fetchedAlarm.endTimeLong)
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new AlarmListObserver(scheduler, alarmType, context, fetchedAlarm, callback));
    }

    @Override public void onError(Throwable e) {
        e.toString();
        callback.onItemAt(-1, e.getMessage());
    }
}

/*
 * Loads and schedules alarm data for an activity away from the calling thread and reports back
 * through a ResultCallback via BaseApplication.mainHandler. scheduleAlarms hands its work to
 * BaseApplication.backgroundExecutor. loadAndNotify and scheduleNextTimer build repository query
 * chains whose observers post either results or errors. scheduleNextTimer chains two lookups: the
 * main alarm found by the activity's start time, then the detail alarm at that result's end time,
 * which goes to LoadResultObserver. Every subscription is added to the one disposables holder.
 */
package app.timer.schedule;

import com.vellavan.curriculumplanning.app.BaseApplication;

import tasks.ActivityRunnable;

import app.alarm2.ErrorRunnable;

import app.callback.ResultCallback;

import app.detail.ActionRunnable;

import alarm.reminder.AlarmRepository;

import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import model.activity.ActivityEntity;

import loading.PostLoadingRunnable;

import timer2.AlarmTimerSnapshot;

import app.model.AlarmRecord;

import io.reactivex.rxjava3.core.SingleObserver;

public final class StudyActivityLoader {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AlarmRepository repository;

    public StudyActivityLoader(AlarmRepository alarmRepository) {
        this.repository = alarmRepository;
    }

    /**
     * synchronized only covers handing the ActionRunnable to the executor; the work itself runs
     * later, outside the lock.
     */
    public final synchronized void scheduleAlarms(ActivityEntity activityEntity, AlarmRecord timerRecord, ResultCallback<AlarmTimerSnapshot> resultCallback) {
        BaseApplication.backgroundExecutor.execute(new ActionRunnable(activityEntity, timerRecord, resultCallback, 3));
    }

    public final synchronized void loadAndNotify(ActivityEntity activityEntity, AlarmRecord timerRecord, ResultCallback<AlarmTimerSnapshot> resultCallback) {
        // The detail alarm is looked up by the record's start time, not the activity's; the
        // activity is only copied into the snapshot.
        this.repository.observeDetailAlarmList(timerRecord.startTimeLong).e(we.a_2.b).c(be.a_2.a()).a(new SingleObserver() {
            @Override
            public final void onSuccess(Object obj) {
                AlarmRecord result = (AlarmRecord) obj;
                result.toString();
                AlarmTimerSnapshot snapshot = new AlarmTimerSnapshot();
                snapshot.alarm = activityEntity;
                snapshot.timer = result;
                result.toString();
                BaseApplication.mainHandler.post(new ActivityRunnable(resultCallback, 12, snapshot));
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                StudyActivityLoader.this.disposables.a(disposable);
            }

            @Override
            public final void onError(Throwable th) {
                th.toString();
                // The error is posted with code 6 and the throwable itself, not just its message.
                BaseApplication.mainHandler.post(new PostLoadingRunnable(resultCallback, 6, th));
            }
        });
    }

    public final synchronized void scheduleNextTimer(ActivityEntity activityEntity, ResultCallback<AlarmTimerSnapshot> resultCallback) {
        this.repository.observeMainAlarm(activityEntity.startTimeLong).e(we.a_2.b).c(be.a_2.a()).a(new SingleObserver() {
            @Override
            public final void onSubscribe(Disposable disposable) {
                StudyActivityLoader.this.disposables.a(disposable);
            }

            @Override
            public final void onError(Throwable th) {
                th.toString();
                BaseApplication.mainHandler.post(new ErrorRunnable(resultCallback, th, 1));
            }

            @Override
            public final void onSuccess(Object obj) {
                // The second lookup is keyed by next.endTimeLong, the end time of the loaded main
                // alarm, rather than by the start time that loadAndNotify uses.
                ActivityEntity next = (ActivityEntity) obj;
                StudyActivityLoader loader = StudyActivityLoader.this;
                loader.getClass();
                long endTime = next.endTimeLong;
                loader.repository.observeDetailAlarmList(endTime).e(we.a_2.b).c(be.a_2.a()).a(new LoadResultObserver(loader, next, resultCallback));
            }
        });
    }
}

/*
 * Receives the detail alarm loaded for the next activity in StudyActivityLoader.scheduleNextTimer
 * and delivers it to a ResultCallback through BaseApplication.mainHandler. On success the activity
 * and record are paired in an AlarmTimerSnapshot and posted in a DeferredUpdate with code 11. On
 * failure an error Resource with code -1, no data and the exception message is posted instead.
 */
package app.timer.schedule;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.ResultCallback;

import app.countdown.Resource;

import app.model.AlarmRecord;

import io.reactivex.rxjava3.disposables.Disposable;

import model.activity.ActivityEntity;

import timer2.AlarmTimerSnapshot;

import deferred.DeferredUpdate;

import io.reactivex.rxjava3.core.SingleObserver;

public final class LoadResultObserver implements SingleObserver {

    public final StudyActivityLoader owner;
    public final ActivityEntity activity;
    public final ResultCallback callback;

    public LoadResultObserver(StudyActivityLoader studyActivityLoader, ActivityEntity activityEntity, ResultCallback resultCallback) {
        this.owner = studyActivityLoader;
        this.activity = activityEntity;
        this.callback = resultCallback;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The Disposable joins the loader's shared disposables, alongside those of the loader's
        // other queries.
        this.owner.disposables.a(disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        AlarmRecord timerRecord = (AlarmRecord) value;
        AlarmTimerSnapshot alarmTimerSnapshot = new AlarmTimerSnapshot();
        alarmTimerSnapshot.alarm = this.activity;
        alarmTimerSnapshot.timer = timerRecord;
        BaseApplication.mainHandler.post(new DeferredUpdate(this.callback, 11, alarmTimerSnapshot));
    }

    @Override
    public final void onError(Throwable th) {
        th.toString();
        BaseApplication.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // No data is attached, so the callback receives a null payload together with the
                // error message.
                LoadResultObserver.this.callback.onResult(Resource.error(-1, null, th.getMessage()));
            }
        });
    }
}

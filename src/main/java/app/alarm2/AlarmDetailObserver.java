/*
 * Receives the main alarm loaded by a Single and pairs it with the detail alarm record given at
 * construction in a new AlarmTimerSnapshot, which reaches the listener as a success Resource. The
 * subscription joins the view model's disposables, so the view model's clear and dispose calls
 * reach it. Errors are not delivered here: an ErrorRunnable with code 0 is posted to
 * BaseApplication.mainHandler, and it reports status -1 with a not-found message.
 */
package app.alarm2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.callback.ResultCallback;
import app.countdown.Resource;
import app.model.AlarmRecord;

import com.vellavan.curriculumplanning.app.BaseApplication;

import model.activity.ActivityEntity;

import mf.Intrinsics;

import timer2.AlarmTimerSnapshot;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Combines the loaded main alarm with its detail alarm into a snapshot.
 */
final public class AlarmDetailObserver implements SingleObserver {
    @NonNull
    public final AlarmViewModel viewModel;
    /**
     * Detail alarm record; it becomes the snapshot's timer, while the loaded entity becomes its
     * alarm.
     */
    @NonNull
    public final AlarmRecord alarm;
    @NonNull
    public final ResultCallback<AlarmTimerSnapshot> listener;

    /**
     * Contructor with viewModel, alarm, and listener
     *
     * @param viewModel  AlarmViewModel
     * @param alarm      AlarmRecord
     * @param listener   ResultCallback<AlarmTimerSnapshot>
     */
    public AlarmDetailObserver(@NonNull final AlarmViewModel viewModel,
                               @NonNull final AlarmRecord alarm,
                               @NonNull final ResultCallback<AlarmTimerSnapshot> listener) {
        this.viewModel = viewModel;
        this.alarm = alarm;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Intrinsics.f("d", d);
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(@NonNull Object o) {
        // The Single's value is cast unchecked, so any type other than ActivityEntity throws
        // ClassCastException here.
        ActivityEntity task = (ActivityEntity) o;
        Intrinsics.f("tableMainAlarm", task);
        AlarmTimerSnapshot snapshot = new AlarmTimerSnapshot();
        snapshot.alarm = task;
        snapshot.timer = alarm;
        //success state
        Resource<AlarmTimerSnapshot> success = Resource.success(snapshot);
        listener.onResult(success);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Intrinsics.f("e", e);
        e.toString();
        // The listener is called from the posted runnable, on that handler's thread, not from this
        // method.
        BaseApplication.mainHandler.post(new ErrorRunnable(listener, e, 0));
    }
}

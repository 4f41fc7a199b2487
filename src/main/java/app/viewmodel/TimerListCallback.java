/*
 * Second stage of TimerViewModel.loadTimerWithDetails: it receives the detail timers of an already
 * loaded main timer, pairs them with it in a DataMainTimerAndListDetailTimer and hands the pair to
 * the callback. Its subscription joins the view model's disposables, the group cancelAll and
 * onCleared act on.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.callback.IndexedCallback;

import app.model2.TableMainTimer;

import app.timer.TableDetailTimer;

import timer2.DataMainTimerAndListDetailTimer;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class TimerListCallback implements SingleObserver {

    public final TimerViewModel viewModel;

    public final IndexedCallback<DataMainTimerAndListDetailTimer> callback;

    public final TableMainTimer task;

    public TimerListCallback(TableMainTimer taskMainTimer, IndexedCallback<DataMainTimerAndListDetailTimer> callback1, TimerViewModel timerViewModel) {
        this.viewModel = timerViewModel;
        this.callback = callback1;
        this.task = taskMainTimer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        this.viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(Object detailTimerListLocal) {
        List<TableDetailTimer> detailTimerListLocal1 = (List<TableDetailTimer>) detailTimerListLocal;
        Intrinsics.checkNotNullParameter(detailTimerListLocal1, "detailTimerListLocal");
        // Copies into a new ArrayList, so the result does not share the list object the query
        // returned.
        ArrayList<TableDetailTimer> detailTimerList = new ArrayList<>();
        detailTimerList.addAll(detailTimerListLocal1);
        DataMainTimerAndListDetailTimer result = new DataMainTimerAndListDetailTimer(this.task, detailTimerList);
        this.callback.onItemAt(1, result);
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // A failed detail query still reports index 1, with the main timer and a null list;
        // callers tell failure apart by that null, not by the index.
        DataMainTimerAndListDetailTimer result = new DataMainTimerAndListDetailTimer(this.task, null);
        this.callback.onItemAt(1, result);
    }
}

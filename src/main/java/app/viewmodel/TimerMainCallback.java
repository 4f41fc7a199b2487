/*
 * SingleObserver for one main-timer load: it registers its subscription in the given
 * TimerViewModel's disposables, then passes the TableMainTimer to the callback with index 1 on
 * success, or index -1 with null on error.
 */
package app.viewmodel;

import app.callback.IndexedCallback;

import app.model2.TableMainTimer;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class TimerMainCallback implements SingleObserver {

    public final TimerViewModel viewModel;

    public final IndexedCallback<TableMainTimer> callback;


    public TimerMainCallback(TimerViewModel timerViewModel, IndexedCallback<TableMainTimer> listener) {
        this.viewModel = timerViewModel;
        this.callback = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        // Registered at subscription time, before any result arrives, so the pending load sits in
        // the same group cancelAll and onCleared act on.
        this.viewModel.disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object obj) {
        TableMainTimer result = (TableMainTimer) obj;
        // A null timer throws here rather than being reported.
        Intrinsics.checkNotNullParameter(result, "taskMainTimer");
        this.callback.onItemAt(1, result);
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.callback.onItemAt(-1, null);
    }
}

package viewmodel;

import androidx.annotation.NonNull;

import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import model.activity.ActivityEntity;

/**
 * Receives a query of main alarms (TMA) for a view model: the subscription joins the view model's
 * disposables; a non-empty list goes to the callback with status 1, an empty list or an error with
 * -1 and null (as AlarmViewModel.loadAlarmsForWeek does).
 */
public final class AlarmsObserver implements SingleObserver<Object> {
    public final AlarmViewModel viewModel;
    public final IndexedCallback<List<? extends ActivityEntity>> callback;

    public AlarmsObserver(AlarmViewModel viewModel, IndexedCallback<List<? extends ActivityEntity>> callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Joins the view model's disposables so the query is disposed along with them.
        viewModel.disposables.add(d);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(@NonNull Object o) {
        // Unchecked cast: an element that is not an ActivityEntity fails only where the callback
        // reads it.
        List<ActivityEntity> list = (List<ActivityEntity>) o;
        // An empty result is reported like an error, so the callback cannot tell no alarms from a
        // failed query.
        if (!list.isEmpty()) {
            callback.onItemAt(1, list);
        } else {
            callback.onItemAt(-1, null);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        callback.onItemAt(-1, null);
    }
}

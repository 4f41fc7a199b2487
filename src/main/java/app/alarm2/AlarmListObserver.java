/*
 * Turns a loaded list of alarm entities into one IndexedCallback call: status 1 with the list when
 * it has items, otherwise status -1 with null. An empty list and a load error give the same -1
 * call, so callers can't tell them apart. The subscription joins the view model's disposables.
 */
package app.alarm2;

import androidx.annotation.NonNull;

import app.callback.IndexedCallback;

import model.activity.ActivityEntity;

import mf.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.SingleObserver;

import java.util.List;

final public class AlarmListObserver implements SingleObserver {
    @NonNull
    public final AlarmViewModel viewModel;
    @NonNull
    public final IndexedCallback<List<ActivityEntity>> listener;

    /**
     * Constructor with viewModel, callback
     *
     * @param viewModel AlarmViewModel
     * @param callback  IndexedCallback of the list of alarms
     */
    public AlarmListObserver(@NonNull final AlarmViewModel viewModel,
                             @NonNull IndexedCallback<List<ActivityEntity>> callback) {
        this.viewModel = viewModel;
        this.listener = (IndexedCallback<List<ActivityEntity>>) (IndexedCallback) callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Intrinsics.f("d", d);
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(@NonNull Object o) {
        List list = (List) o;
        Intrinsics.f("list", list);
        // Example: a list of three entities gives onItemAt(1, list); an empty list gives
        // onItemAt(-1, null).
        boolean listNotEmpty = !list.isEmpty();
        final IndexedCallback<List<ActivityEntity>> callback = listener;
        if (listNotEmpty) {
            callback.onItemAt(1, list);
        } else {
            callback.onItemAt(-1, null);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Intrinsics.f("e", e);
        listener.onItemAt(-1, null);
    }
}

/*
 * Bridges an RxJava Single to an IndexedCallback. On success the emitted ActivityEntity is
 * forwarded with index 1, on an error index -1 is forwarded with null, and each subscription is
 * passed to viewModel.disposables.
 */
package app.timer.callbacks;

import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;
import app.viewmodel.tablesave.TableDetailSaveViewModel;

/**
 * An observer for the result of a save operation.
 * It also dismisses the loading dialog before forwarding a result.
 */
public final class SaveObserver implements IndexedCallback, io.reactivex.rxjava3.core.SingleObserver {
    public final TableDetailSaveViewModel viewModel;
    public final IndexedCallback callback;

    @Override
    public void onItemAt(int index, Object result) {
        // Throws ClassCastException unless result is a String or null.
        String message = (String) result;
        callback.onItemAt(index, message);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        viewModel.disposables.a(d);
    }

    @Override
    public void onSuccess(Object result) {
        ActivityEntity tableDetailSave = (ActivityEntity) result;
        callback.onItemAt(1, tableDetailSave);
    }

    public SaveObserver(TableDetailSaveViewModel viewModel, IndexedCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable itself is dropped; the callback sees only the -1 index and a null result.
        callback.onItemAt(-1, null);
    }
}

/*
 * SingleObserver for insertLog's id query; it registers its subscription with the view model and
 * turns the emitted id into a status/value pair.
 */
package app.log.viewmodel;

import app.callback.IndexedCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import io.reactivex.rxjava3.core.SingleObserver;

public final class LongSubscriber implements SingleObserver<Long> {
    public final LogViewModel viewModel;
    public final IndexedCallback<Long> callback;

    public LongSubscriber(LogViewModel viewModel, LongCallbackWrapper longCallbackWrapper) {
        this.viewModel = viewModel;
        this.callback = longCallbackWrapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.f("d", d);
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(Long id) {
        int status;
        Long valueOf;
        // Only a positive id counts as success. For example, 42 gives (1, 42), while 0 or a
        // negative value gives (-1, 0), the same pair onError sends.
        if (id > 0) {
            valueOf = id;
            status = 1;
        } else {
            status = -1;
            valueOf = 0L;
        }
        callback.onItemAt(status, valueOf);
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.f("e", th);
        Long valueOf = 0L;
        callback.onItemAt(-1, valueOf);
    }
}

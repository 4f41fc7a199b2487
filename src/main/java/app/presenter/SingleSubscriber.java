/*
 * Reports a Completable's result to the listener given at construction and registers each
 * subscription with the presenter's disposables.
 */
package app.presenter;

import app.callback.IndexedCallback;
import app.activity.update.AddResultListener;

public final class SingleSubscriber implements io.reactivex.rxjava3.core.CompletableObserver {
    public final IndexedCallback<String> emitter;
    public final TablePresenter presenter;

    public SingleSubscriber(TablePresenter presenter, AddResultListener emitter) {
        this.presenter = presenter;
        // The AddResultListener is kept in the IndexedCallback<String> field, so completion calls
        // onItemAt(1, "onComplete") and an error calls onItemAt(-1, "onError"), with the Throwable
        // dropped.
        this.emitter = emitter;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        mf.g_2.f("d", disposable);
        this.presenter.disposables.a(disposable);
    }

    @Override
    public final void onComplete() {
        emitter.onItemAt(1, "onComplete");
    }

    @Override
    public final void onError(Throwable th) {
        mf.g_2.f("e", th);
        emitter.onItemAt(-1, "onError");
    }
}

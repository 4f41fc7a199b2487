/*
 * Relays the outcome of a Completable to an IndexedCallback. Success arrives as index 1 with
 * "onComplete" and failure as index -1 with "onError", and each subscription is handed to the
 * presenter's disposables.
 */
package app.presenter;

import app.callback.IndexedCallback;

public final class ObserverSubscriber implements io.reactivex.rxjava3.core.CompletableObserver {
    public final IndexedCallback<String> emitter;
    public final TablePresenter presenter;

    public ObserverSubscriber(TablePresenter presenter, IndexedCallback<String> observer) {
        this.presenter = presenter;
        this.emitter = observer;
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
        // The Throwable itself is not passed on; the callback only learns that an error occurred.
        emitter.onItemAt(-1, "onError");
    }
}

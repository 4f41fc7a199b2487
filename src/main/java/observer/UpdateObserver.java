/*
 * Relays a Completable on an AssumptionRepository to an IndexedCallback. Completion gives 1 with
 * the text update, onComplete, and failure gives -1 with the error message.
 */
package observer;

import app.callback.IndexedCallback;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class UpdateObserver implements CompletableObserver {
    public final AssumptionRepository repository;
    public final IndexedCallback<String> callback;

    @Override // CompletableObserver
    public final void onSubscribe(Disposable d) {
        // The subscription is stored in the AssumptionRepository's CompositeDisposable.
        this.repository.disposables.add(d);
    }

    public UpdateObserver(AssumptionRepository assumptionRepository, IndexedCallback<String> callback) {
        this.repository = assumptionRepository;
        this.callback = callback;
    }

    @Override // CompletableObserver
    public final void onComplete() {
        this.callback.onItemAt(1, "update, onComplete");
    }

    @Override // CompletableObserver
    public final void onError(Throwable th) {
        // A null throwable message reaches the callback as a null string with -1.
        this.callback.onItemAt(-1, th.getMessage());
    }
}

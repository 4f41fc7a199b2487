/*
 * Passes a Completable's outcome on to an IndexedCallback: index 1 with a fixed text on
 * completion, and -1 with the error message on failure. Each subscription goes into the
 * AssumptionRepository's CompositeDisposable.
 */
package observer;

import app.callback.IndexedCallback;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class InsertObserver implements CompletableObserver {
    public final AssumptionRepository repository;
    public final IndexedCallback<String> callback;

    @Override // CompletableObserver
    public final void onSubscribe(Disposable d) {
        // Each subscription is kept in the repository's CompositeDisposable.
        this.repository.disposables.add(d);
    }

    public InsertObserver(AssumptionRepository assumptionRepository, IndexedCallback<String> callback) {
        this.repository = assumptionRepository;
        this.callback = callback;
    }

    @Override // CompletableObserver
    public final void onComplete() {
        // This fixed text is the only thing that sets it apart from the other AssumptionRepository
        // observers.
        this.callback.onItemAt(1, "insert, onComplete");
    }

    @Override // CompletableObserver
    public final void onError(Throwable th) {
        // getMessage can return null, so the callback may receive -1 with a null string.
        this.callback.onItemAt(-1, th.getMessage());
    }
}

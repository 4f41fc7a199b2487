/*
 * Passes a Completable's outcome on to an IndexedCallback and adds its subscription to the
 * repository's CompositeDisposable.
 */
package observer;

import app.callback.IndexedCallback;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Same 1/-1 reporting as the other repository observers (its caller passes a
 * DeleteRoutineNextCallback).
 */
public final class CallbackObserver implements CompletableObserver {
    public final AssumptionRepository repository;
    public final IndexedCallback<String> callback;

    @Override // CompletableObserver
    public final void onSubscribe(Disposable d) {
        // The subscription joins the repository's shared container alongside those of the other
        // observers.
        this.repository.disposables.add(d);
    }

    public CallbackObserver(AssumptionRepository assumptionRepository, IndexedCallback<String> callback) {
        this.repository = assumptionRepository;
        this.callback = callback;
    }

    @Override // CompletableObserver
    public final void onComplete() {
        // Completion sends index 1 with the fixed text onComplete.
        this.callback.onItemAt(1, "onComplete");
    }

    @Override // CompletableObserver
    public final void onError(Throwable th) {
        // Failure sends index -1 with the throwable's message, which can be null.
        this.callback.onItemAt(-1, th.getMessage());
    }
}

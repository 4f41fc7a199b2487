/*
 * Reports a Completable's result to an IndexedCallback as 1 with onComplete, or as -1 with the
 * error message. Its subscription is registered in the AssumptionRepository's CompositeDisposable.
 */
package observer;

import app.callback.IndexedCallback;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class LoggingObserver implements CompletableObserver {
    public final AssumptionRepository repository;
    public final IndexedCallback<String> callback;

    @Override // CompletableObserver
    public final void onSubscribe(Disposable d) {
        // The Disposable is added to the repository's CompositeDisposable rather than kept on this
        // observer.
        this.repository.disposables.add(d);
    }

    public LoggingObserver(AssumptionRepository assumptionRepository, IndexedCallback<String> callback) {
        this.repository = assumptionRepository;
        this.callback = callback;
    }

    @Override // CompletableObserver
    public final void onComplete() {
        this.callback.onItemAt(1, "onComplete");
    }

    @Override // CompletableObserver
    public final void onError(Throwable th) {
        // A null throwable message is passed through unchanged with index -1.
        this.callback.onItemAt(-1, th.getMessage());
    }
}

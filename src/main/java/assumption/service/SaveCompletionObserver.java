/*
 * Observes a Completable for an AssumptionRepository. It adds its subscription to the repository's
 * disposables and sends index 1 with "success" to the callback on completion.
 */
package assumption.service;

import app.callback.IndexedCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import checks.NullChecks;

public final class SaveCompletionObserver implements CompletableObserver {
    public final AssumptionRepository repository;
    public final IndexedCallback<String> callback;

    @Override
    public final void onSubscribe(Disposable disposable) {
        NullChecks.checkNotNullParameter("d", disposable);
        this.repository.disposables.add(disposable);
    }

    @Override
    public final void onComplete() {
        this.callback.onItemAt(1, "success");
    }

    @Override
    public final void onError(Throwable th) {
        // On error only the null check runs and the callback receives nothing, so a caller waiting
        // on it hears back only on success.
        NullChecks.checkNotNullParameter("e", th);
    }

    public SaveCompletionObserver(AssumptionRepository assumptionRepository, IndexedCallback<String> nextDeleteCallback) {
        this.repository = assumptionRepository;
        this.callback = nextDeleteCallback;
    }
}

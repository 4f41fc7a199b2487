/*
 * Reports a Completable's outcome to an indexed callback and adds its subscription to an
 * AssumptionRepository's disposables. It sends index 1 with "success" on completion and index -1
 * with an error string on failure.
 */
package assumption.service;

import app.callback.IndexedCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import checks.NullChecks;

public final class ErrorMessageObserver implements CompletableObserver {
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
        NullChecks.checkNotNullParameter("e", th);
        // Only getMessage is used here, unlike the cleanup observers, so the exception class is
        // dropped. A throwable without a message yields "onError: null".
        String str = "onError: " + th.getMessage();
        this.callback.onItemAt(-1, str);
    }

    public ErrorMessageObserver(AssumptionRepository assumptionRepository, IndexedCallback<String> saveCallback) {
        this.repository = assumptionRepository;
        this.callback = saveCallback;
    }
}

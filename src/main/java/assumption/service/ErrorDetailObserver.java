/*
 * Reports a Completable's outcome to a detail callback and tracks the subscription in a
 * CleanupRepository's disposables, so CleanupRepository.disposeAll cancels it. Completion sends
 * index 1 with "success" and failure sends index -1.
 */
package assumption.service;

import app.callback.IndexedCallback;
import save.SaveCallbacks;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import checks.NullChecks;

public final class ErrorDetailObserver implements CompletableObserver {
    public final CleanupRepository repository;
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
        // The throwable is appended through toString, giving its class name plus its message. For
        // example, an IllegalStateException with message "bad" yields "onError:
        // java.lang.IllegalStateException: bad".
        String str = "onError: " + th;
        this.callback.onItemAt(-1, str);
    }

    public ErrorDetailObserver(CleanupRepository cleanupRepository, SaveCallbacks.DetailCallback detailCallback) {
        this.repository = cleanupRepository;
        this.callback = detailCallback;
    }
}

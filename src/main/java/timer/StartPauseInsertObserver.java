package timer;

import app.callback.IndexedCallback;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the insert of a start/pause record (table TSPT): 1 with "onComplete" on success, -1 with
 * the error message on failure; the subscription is kept in the repository's disposables.
 */
public final class StartPauseInsertObserver implements CompletableObserver {
    /**
     * Kept for the lifetime of the observer, so the subscription can be added to this repository's
     * disposables.
     */
    public final Repository repository;
    public final IndexedCallback<String> callback;

    public StartPauseInsertObserver(Repository repository, IndexedCallback<String> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A null d throws NullPointerException at once instead of reaching the disposables.
        Intrinsics.checkNotNullParameter(d, "d");
        repository.disposables.a(d);
    }

    @Override
    public final void onComplete() {
        callback.onItemAt(1, "onComplete");
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // getMessage() may be null, which gives the text "onError: null".
        callback.onItemAt(-1, "onError: " + e.getMessage());
    }
}

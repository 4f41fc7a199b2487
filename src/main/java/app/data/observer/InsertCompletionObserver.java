/*
 * Reports the outcome of an insert Completable to an IndexedCallback: index 1 with a fixed message
 * on completion, or -1 with the error's text on failure.
 */
package app.data.observer;

import app.callback.IndexedCallback;

public final class InsertCompletionObserver implements io.reactivex.rxjava3.core.CompletableObserver {
    public final IndexedCallback<String> observer;
    public final ActivityDataSource owner;

    public InsertCompletionObserver(ActivityDataSource activityDataSource, IndexedCallback<String> indexedCallback) {
        this.owner = activityDataSource;
        this.observer = indexedCallback;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        mf.g_2.f("d", disposable);
        // Passes the subscription to the owner's viewModel field, the same field
        // UpdateCompletionObserver feeds.
        this.owner.viewModel.a(disposable);
    }

    @Override
    public final void onComplete() {
        this.observer.onItemAt(1, "insert, onComplete");
    }

    @Override
    public final void onError(Throwable th) {
        mf.g_2.f("e", th);
        // The message concatenates the Throwable, so it carries its toString text, for example its
        // class name and message.
        this.observer.onItemAt(-1, "insert, onError: " + th);
    }
}

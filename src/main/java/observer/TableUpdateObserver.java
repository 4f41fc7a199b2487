/*
 * Relays a Completable on a TableRepository to an IndexedCallback. Completion gives 1 with the
 * text update, onComplete, and failure gives -1 with the throwable's message.
 */
package observer;

import app.callback.IndexedCallback;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TableUpdateObserver implements CompletableObserver {
    public final TableRepository repository;
    public final IndexedCallback<String> callback;

    @Override // CompletableObserver
    public final void onSubscribe(Disposable d) {
        // The subscription is kept in the TableRepository's CompositeDisposable.
        this.repository.disposables.add(d);
    }

    public TableUpdateObserver(TableRepository tableRepository, IndexedCallback<String> callback) {
        this.repository = tableRepository;
        this.callback = callback;
    }

    @Override // CompletableObserver
    public final void onComplete() {
        this.callback.onItemAt(1, "update, onComplete");
    }

    @Override // CompletableObserver
    public final void onError(Throwable th) {
        // getMessage may be null, so -1 can arrive with a null string.
        this.callback.onItemAt(-1, th.getMessage());
    }
}

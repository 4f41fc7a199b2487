/*
 * The TableRepository counterpart of the completion observers. It adds its subscription to that
 * repository's CompositeDisposable and reports 1 with onComplete or -1 with the error message.
 */
package observer;

import app.callback.IndexedCallback;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TableObserver implements CompletableObserver {
    public final TableRepository repository;
    public final IndexedCallback<String> callback;

    @Override // CompletableObserver
    public final void onSubscribe(Disposable d) {
        // The subscription is held in the TableRepository's CompositeDisposable.
        this.repository.disposables.add(d);
    }

    public TableObserver(TableRepository tableRepository, IndexedCallback<String> callback) {
        this.repository = tableRepository;
        this.callback = callback;
    }

    @Override // CompletableObserver
    public final void onComplete() {
        this.callback.onItemAt(1, "onComplete");
    }

    @Override // CompletableObserver
    public final void onError(Throwable th) {
        // The error message can be null and is passed on unchanged with -1.
        this.callback.onItemAt(-1, th.getMessage());
    }
}

package repository;

import app.callback.IndexedCallback;
import assumption.service.AssumptionRepository;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observes an update of a performed entry (table TDS): the subscription is kept with the
 * repository's, and the result goes to the callback as code 1 "success", or -1 with the error
 * text, as AssumptionRepository.saveTableDetail reports an insert.
 */
public final class TableDetailObserver implements CompletableObserver {
    public final AssumptionRepository repository;
    public final IndexedCallback<String> callback;

    public TableDetailObserver(AssumptionRepository repository, IndexedCallback<String> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Kept with the repository's disposables: once they are disposed, neither onComplete nor
        // onError reaches the callback.
        repository.disposables.add(disposable);
    }

    @Override
    public final void onComplete() {
        callback.onItemAt(1, "success");
    }

    @Override
    public final void onError(Throwable th) {
        // A throwable without a message gives "onError: null".
        callback.onItemAt(-1, "onError: " + th.getMessage());
    }
}

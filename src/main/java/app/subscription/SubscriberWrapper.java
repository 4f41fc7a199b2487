/*
 * Completable observer that adds its subscription to the repository's disposables and reports the
 * outcome to an IndexedCallback: index 1 with "onComplete" or index -1 with "onError". The
 * Throwable itself is not passed on.
 */
package app.subscription;

import app.callback.IndexedCallback;

public final class SubscriberWrapper implements io.reactivex.rxjava3.core.CompletableObserver {
    public final SubscriptionRepository repository;
    public final IndexedCallback<String> callback;

    public SubscriberWrapper(SubscriptionRepository repository, IndexedCallback<String> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        mf.g_2.f("d", d);
        repository.disposables.a(d);
    }

    @Override
    public void onError(Throwable e) {
        mf.g_2.f("e", e);
        // Callers tell the outcomes apart only by the index, -1 for failure and 1 for success.
        callback.onItemAt(-1, "onError");
    }

    @Override
    public void onComplete() {
        callback.onItemAt(1, "onComplete");
    }
}

/*
 * Completable observer with the same behaviour as SubscriberWrapper: it stores the subscription in
 * the repository's disposables and reports 1 with "onComplete" or -1 with "onError" to the
 * callback, without forwarding the error.
 */
package app.subscription;

import app.callback.IndexedCallback;

public final class SubscriberWrapperCopy implements io.reactivex.rxjava3.core.CompletableObserver {
    public final SubscriptionRepository repository;
    public final IndexedCallback<String> callback;

    public SubscriberWrapperCopy(SubscriptionRepository repository, IndexedCallback<String> callback) {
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
        // The error is checked by mf.g_2.f and then dropped, so the callback never sees its cause.
        callback.onItemAt(-1, "onError");
    }

    @Override
    public void onComplete() {
        callback.onItemAt(1, "onComplete");
    }
}

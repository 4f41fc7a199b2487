/*
 * Completable observer that passes each subscription to the owning Repository's disposables and
 * reports the outcome through an indexed callback: index 1 with onComplete, or -1 with onError and
 * the exception message.
 */
package timer;

import app.callback.IndexedCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class TimerCallbackObserver implements CompletableObserver {

    public final Repository owner;
    public final IndexedCallback<String> callback;

    public TimerCallbackObserver(Repository owner, IndexedCallback<String> callback) {
        this.owner    = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.f("d", d);
        owner.disposables.a(d);
    }

    @Override
    public void onComplete() { callback.onItemAt(1, "onComplete"); }

    @Override
    public void onError(Throwable e) {
        Intrinsics.f("e", e);
        // A null message is rendered as the text null by string concatenation.
        callback.onItemAt(-1, "onError: " + e.getMessage());
    }
}

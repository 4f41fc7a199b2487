/*
 * Passes each subscription to the owning Repository's disposables and turns the Completable's
 * outcome into one callback call: index 1 with the text onComplete on success, or index -1 on
 * failure.
 */
package timer;

import app.callback.IndexedCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class TimerObserver implements CompletableObserver {

    public final Repository owner;
    public final IndexedCallback<String> callback;

    /**
     * The fragment's result callback (ShowProcessTimerFragment$EmptyStringCallback).
     */
    public TimerObserver(Repository owner, IndexedCallback<String> listener) {
        this.owner    = owner;
        this.callback = listener;
    }

    @Override public void onSubscribe(Disposable d) {
        Intrinsics.f("d", d);
        owner.disposables.a(d);
    }

    @Override
    public void onComplete() { callback.onItemAt(1, "onComplete"); }

    @Override
    public void onError(Throwable e) {
        Intrinsics.f("e", e);
        // The failure text is onError followed by the exception message; a null message appears as
        // the word null.
        callback.onItemAt(-1, "onError: " + e.getMessage());
    }
}

/*
 * Completable observer tied to a Repository: each subscription's Disposable is passed to the
 * owner's disposables, while completion and errors produce no callback or result.
 */
package timer;

import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class ForwardingObserver implements CompletableObserver {

    public final Repository owner;

    public ForwardingObserver(Repository owner) { this.owner = owner; }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.f("d", d);
        owner.disposables.a(d);
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) { Intrinsics.f("e", e); }
}

/*
 * Adapts a single list of ids to the ChunkedListLoader callback. Success forwards the list with
 * status 1 and failure forwards -1 with null. Each subscription is handed to the manager's
 * disposables.
 */
package curriculum.save;

import java.util.List;

import app.callback.IndexedCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import io.reactivex.rxjava3.core.SingleObserver;

public final class IdListObserver implements SingleObserver {
    public final SaveManager manager;
    public final IndexedCallback<List<Integer>> callback;

    public IdListObserver(SaveManager saveManager, ChunkedListLoader chunkedListLoader) {
        this.manager = saveManager;
        this.callback = (IndexedCallback<List<Integer>>) (IndexedCallback) chunkedListLoader;
    }

    @Override // zd.SingleObserver
    public void onSubscribe(Disposable disposable) {
        Intrinsics.f("d", disposable);
        this.manager.disposables.a(disposable);
    }

    @Override // zd.SingleObserver
    public void onSuccess(Object obj) {
        List list = (List) obj;
        Intrinsics.f("listNameActivity", list);
        this.callback.onItemAt(1, list);
    }

    @Override // zd.SingleObserver
    public void onError(Throwable th) {
        Intrinsics.f("e", th);
        // Sending null with -1 relies on ChunkedListLoader checking the status before touching the
        // list.
        this.callback.onItemAt(-1, null);
    }
}

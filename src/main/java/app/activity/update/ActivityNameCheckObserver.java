/*
 * Chooses how to continue after a query returns a list tied to an activity. A non-empty list is
 * handed, with the mode, activity and listener, to ActivityPropertyRunnable on the shared
 * background executor. An empty list or any error goes straight to
 * ActivityChangeHandler.processMainAt on the observing thread. The subscription is registered in
 * the change handler's disposables, so it is cancelled with them.
 */
package app.activity.update;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;
import model.activity.TableActivity;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityNameCheckObserver implements SingleObserver {
    public ActivityNameCheckObserver(int mode, TableActivity activity, IndexedCallback listener, ActivityChangeHandler presenter) {
        this.presenter = presenter;
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        presenter.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        Intrinsics.checkNotNullParameter(list, "list");
        // Only the non-empty case leaves the observing thread; processMainAt, on both the empty
        // and the error path, runs wherever the query was observed.
        if (!((Collection) list).isEmpty()) {
            ThreadPoolExecutor executor = BaseApplication.backgroundExecutor;
            int mode = this.mode;
            ActivityChangeHandler presenter = this.presenter;
            TableActivity activity = this.activity;
            IndexedCallback<String> listener = this.listener;
            executor.execute(new ActivityPropertyRunnable(list, mode, presenter, activity, listener));
        } else {
            int mode = this.mode;
            IndexedCallback<String> listener = this.listener;
            ActivityChangeHandler.processMainAt(mode, this.activity, listener, presenter);
        }
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        int mode = this.mode;
        IndexedCallback<String> listener = this.listener;
        // A failed query is handled the same way as an empty result, so errors are not reported to
        // the listener separately.
        ActivityChangeHandler.processMainAt(mode, activity, listener, presenter);
    }

    public final ActivityChangeHandler presenter;
    public final TableActivity activity;
    public final int mode;
    public final IndexedCallback<String> listener;
}

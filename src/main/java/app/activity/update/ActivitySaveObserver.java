/*
 * Finishes a save once a query for a list of ids returns. A non-empty list is passed to
 * ActivityUpdateTask on the shared background executor, which updates each entry and later deals
 * with the listener itself. An empty list and any error both report code 2 with the
 * done_successfully string right away. Subscriptions join the change handler's disposables.
 */
package app.activity.update;

import android.content.Context;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;
import model.activity.TableActivity;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ActivitySaveObserver implements SingleObserver {
    public ActivitySaveObserver(int mode, TableActivity activity, IndexedCallback listener, ActivityChangeHandler presenter) {
        this.presenter = presenter;
        this.listener = (IndexedCallback<String>) listener;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        String text = androidx.fragment.app.q_2.c(R.string.done_successfully);

        // The error path sends the same code 2 and text as an empty result, so the listener cannot
        // tell a failed query from one with nothing to update.
        this.listener.onItemAt(2, text);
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
        // Handing a non-empty list to the executor keeps the per-row writes in ActivityUpdateTask
        // off the observing thread.
        if (!((Collection) list).isEmpty()) {
            ThreadPoolExecutor executor = BaseApplication.backgroundExecutor;
            int mode = this.mode;
            ActivityChangeHandler presenter = this.presenter;
            TableActivity activity = this.activity;
            IndexedCallback<String> listener = this.listener;
            executor.execute(new ActivityUpdateTask(list, mode, presenter, activity, listener));
        } else {
            String text = androidx.fragment.app.q_2.c(R.string.done_successfully);

            this.listener.onItemAt(2, text);
        }
    }

    public final ActivityChangeHandler presenter;
    public final IndexedCallback<String> listener;
    public final int mode;
    public final TableActivity activity;
}

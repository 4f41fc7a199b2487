/*
 * Relays a one-shot query for a list of activities to a listener. The subscription goes into the
 * view model's disposables, so clearing the model cancels it. A result arrives as code 1 with the
 * list, and any failure as code -1 with null.
 */
package app.activity.update;

import app.callback.IndexedCallback;
import model.activity.TableActivity;
import java.util.List;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ActivitiesLoadObserver implements SingleObserver {

    public ActivitiesLoadObserver(ActivityCorrectionViewModel viewModel, ConflictFilterListener filterListener) {

        this.viewModel = viewModel;
        // The filter listener is held through an unchecked cast to a list callback, so it receives
        // the list exactly as the query emits it.
        this.listener = (IndexedCallback<List<TableActivity>>) (IndexedCallback) filterListener;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        Intrinsics.checkNotNullParameter(list, "tableActivities");
        listener.onItemAt(1, list);
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        listener.onItemAt(-1, null);
    }

    public final ActivityCorrectionViewModel viewModel;
    public final IndexedCallback<List<TableActivity>> listener;
}

/*
 * Observes the timer DAO lookup that ends the activity deletion chain. A non-empty id list is
 * deleted by TaskRunnable mode 0 on the background executor. An empty list or an error reports
 * code 2 with a fixed message directly to the listener.
 */
package app.activity.update;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.callback.IndexedCallback;

public final class ListIdCompleteObserver implements io.reactivex.rxjava3.core.SingleObserver {
    public final ActivityAlarmManager manager;
    public final IndexedCallback<String> listener;

    public ListIdCompleteObserver(ActivityAlarmManager manager, IndexedCallback<String> listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        mf.g_2.f("d", d);
        this.manager.disposables.a(d);
    }

    @Override
    public final void onSuccess(Object o) {
        List listId = (List) o;
        mf.g_2.f("listId", listId);
        if (!listId.isEmpty()) {
            ThreadPoolExecutor executor = BaseApplication.backgroundExecutor;
            // The arguments follow TaskRunnable's mode 0 layout: ids first, manager second,
            // listener third.
            executor.execute(new TaskRunnable(listId, this.manager, this.listener, 0));
        } else {
            this.listener.onItemAt(2, "با موفقیت انجام شد");
        }
    }

    @Override
    public final void onError(Throwable e) {
        mf.g_2.f("e", e);
        this.listener.onItemAt(2, "با موفقیت انجام شد");
    }
}

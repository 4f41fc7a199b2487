/*
 * Observes the studyRemote id lookup of an activity edit. A non-empty list goes to an
 * app.study.dialog.TaskRunnable on the background executor, together with the mode, handler,
 * activity and listener. An empty list or an error continues with
 * ActivityChangeHandler.processDetailAt.
 */
package app.activity.update;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.callback.IndexedCallback;
import model.activity.TableActivity;

public final class CheckActivityObserver implements io.reactivex.rxjava3.core.SingleObserver {
    public final int mode;
    public final TableActivity activity;
    public final IndexedCallback<String> listener;
    public final ActivityChangeHandler handler;

    public CheckActivityObserver(int index, TableActivity activity, IndexedCallback listener, ActivityChangeHandler handler) {
        this.handler = handler;
        this.activity = activity;
        this.mode = index;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        mf.g_2.f("d", d);
        this.handler.disposables.a(d);
    }

    @Override
    public final void onSuccess(Object o) {
        List list = (List) o;
        mf.g_2.f("list", list);
        if (!list.isEmpty()) {
            ThreadPoolExecutor executor = BaseApplication.backgroundExecutor;
            executor.execute(new app.study.dialog.TaskRunnable(
                    list, this.mode, this.handler, this.activity, this.listener));
        } else {
            ActivityChangeHandler.processDetailAt(this.mode, this.activity, this.listener, this.handler);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The error is absorbed and treated like an empty result, with the same mode carried
        // forward.
        mf.g_2.f("e", e);
        ActivityChangeHandler.processDetailAt(this.mode, this.activity, this.listener, this.handler);
    }
}

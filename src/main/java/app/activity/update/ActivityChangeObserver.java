/*
 * Observes the first stage of an activity edit. A non-empty id list from findDetails goes to a
 * RoutineTaskRunnable on the background executor, together with the mode, handler, activity and
 * listener. Otherwise control moves on to ActivityChangeHandler.processDetailsAt.
 */
package app.activity.update;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.callback.IndexedCallback;
import app.study.dialog.RoutineTaskRunnable;
import model.activity.TableActivity;

public final class ActivityChangeObserver implements io.reactivex.rxjava3.core.SingleObserver {
    /**
     * The mode chosen by applyChange, carried unchanged into every later stage.
     */
    public final int mode;
    public final TableActivity activity;
    public final IndexedCallback<String> listener;
    public final ActivityChangeHandler handler;

    public ActivityChangeObserver(int index, TableActivity tableActivity, IndexedCallback listener,
                                  ActivityChangeHandler activityChangeHandler) {
        this.handler = activityChangeHandler;
        this.activity = tableActivity;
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
        List listIdMainAlarm = (List) o;
        mf.g_2.f("listIdMainAlarm", listIdMainAlarm);
        if (!listIdMainAlarm.isEmpty()) {
            ThreadPoolExecutor executor = BaseApplication.backgroundExecutor;
            executor.execute(new RoutineTaskRunnable(listIdMainAlarm, this.mode,
                    this.handler, this.activity, this.listener));
        } else {
            ActivityChangeHandler.processDetailsAt(this.mode, this.activity, this.listener, this.handler);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The error is not passed to the listener. The chain continues exactly as it does for an
        // empty result.
        mf.g_2.f("e", e);
        ActivityChangeHandler.processDetailsAt(this.mode, this.activity, this.listener, this.handler);
    }
}

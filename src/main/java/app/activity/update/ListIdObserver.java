/*
 * Observes the studyRemote id lookup that opens the deletion stages. A non-empty id list goes to
 * AlarmDeleteRunnable on the background executor. An empty list or an error continues with
 * ActivityAlarmManager.deleteDetailAlarmsOf, using the same manager, activity and listener.
 */
package app.activity.update;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.callback.IndexedCallback;
import model.activity.TableActivity;

public final class ListIdObserver implements io.reactivex.rxjava3.core.SingleObserver {
    public final ActivityAlarmManager manager;
    public final TableActivity activity;
    public final IndexedCallback<String> listener;

    public ListIdObserver(ActivityAlarmManager manager, TableActivity tableActivity, IndexedCallback<String> listener) {
        this.manager = manager;
        this.activity = tableActivity;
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
            executor.execute(new AlarmDeleteRunnable(listId, this.manager, this.activity, this.listener));
        } else {
            ActivityAlarmManager.deleteDetailAlarmsOf(this.manager, this.activity, this.listener);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // A failed query is handled like an empty one, and the error itself is not passed on.
        mf.g_2.f("e", e);
        ActivityAlarmManager.deleteDetailAlarmsOf(this.manager, this.activity, this.listener);
    }
}

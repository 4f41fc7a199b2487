/*
 * Observes the tableRemote id lookup of the activity deletion chain. A non-empty id list goes to a
 * ReportTask on the background executor, together with the manager, activity and listener. An
 * empty list or an error moves straight to ActivityAlarmManager.deleteMainAlarmsOf.
 */
package app.activity.update;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.callback.IndexedCallback;
import app.task.ReportTask;
import model.activity.TableActivity;

public final class DetailIdsObserver implements io.reactivex.rxjava3.core.SingleObserver {
    public final ActivityAlarmManager manager;
    public final TableActivity activity;
    public final IndexedCallback<String> listener;

    public DetailIdsObserver(ActivityAlarmManager manager, TableActivity activity, IndexedCallback<String> listener) {
        this.manager = manager;
        this.activity = activity;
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
        // In the non-empty branch, ReportTask receives the listener and nothing here continues the
        // chain. The other two paths continue directly.
        if (!listId.isEmpty()) {
            ThreadPoolExecutor executor = BaseApplication.backgroundExecutor;
            executor.execute(new ReportTask(listId, this.manager, this.activity, this.listener));
        } else {
            ActivityAlarmManager.deleteMainAlarmsOf(this.manager, this.activity, this.listener);
        }
    }

    @Override
    public final void onError(Throwable e) {
        mf.g_2.f("e", e);
        ActivityAlarmManager.deleteMainAlarmsOf(this.manager, this.activity, this.listener);
    }
}

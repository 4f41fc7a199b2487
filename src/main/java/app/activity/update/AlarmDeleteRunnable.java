/*
 * Deletes each listed id through the studyRemote DAO on the executing thread. It then posts an
 * androidx.emoji2.text.g_2 task, built from the manager, activity and listener, to
 * BaseApplication.mainHandler.
 */
package app.activity.update;

import android.os.Handler;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;

import app.callback.IndexedCallback;
import model.activity.TableActivity;

public final class AlarmDeleteRunnable implements Runnable {
    public final List ids;
    public final ActivityAlarmManager manager;
    public final TableActivity activity;
    public final IndexedCallback listener;

    public AlarmDeleteRunnable(List listId, ActivityAlarmManager manager, TableActivity tableActivity, IndexedCallback listener) {
        this.ids = listId;
        this.manager = manager;
        this.activity = tableActivity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        mf.g_2.f("$listId", this.ids);
        mf.g_2.f("this$0", this.manager);
        mf.g_2.f("$tableActivityNew", this.activity);
        mf.g_2.f("$onEndTaskListener", this.listener);

        // Elements must be Number instances, each unboxed to a long id. An empty list posts the
        // follow-up task at once.
        for (Number idNum : (List<Number>) this.ids) {
            long id = idNum.longValue();
            this.manager.tableManager.tableDetailRepository.studyRemote.dao.deleteById(id);
        }

        Handler mainHandler = BaseApplication.mainHandler;
        mainHandler.post(new androidx.emoji2.text.g_2(this.manager, this.activity, this.listener, 1));
    }
}

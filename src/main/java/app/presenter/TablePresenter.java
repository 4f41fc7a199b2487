/*
 * Builds an ActivityDao from the app-wide database for the current context. On request, it passes
 * a TableActivity to that dao's updateActivity and reports the outcome through an IndexedCallback.
 * Every subscription made here is collected in one shared disposables container.
 */
package app.presenter;

import model.activity.TableActivity;
import activity.db.ActivityDao;
import android.content.Context;
import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

public final class TablePresenter {
    public final ce.a_2 disposables = new ce.a_2();
    public final ActivityDao dao;

    public TablePresenter() {
        Database.Builder builder = Database.builder;
        dao = builder.forContext(BaseApplication.AppContextHolder.currentContext()).activityDao();
    }


    public final void loadTable(TableActivity tableActivity, final IndexedCallback<String> callback) {
        mf.g_2.f("tableActivity", tableActivity);
        // The inline observer below behaves like ObserverSubscriber: the callback gets 1 with
        // "onComplete" on success and -1 with "onError" on failure, and the error itself is
        // dropped.
        zd.b_2 observable = this.dao.updateActivity(tableActivity);
        io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
        // Both subscribing and observing happen on the same scheduler
        observable.e(scheduler).c(scheduler).a(new io.reactivex.rxjava3.core.CompletableObserver() {
            @Override
            public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                mf.g_2.f("d", disposable);
                TablePresenter.this.disposables.a(disposable);
            }

            @Override
            public final void onComplete() {
                callback.onItemAt(1, "onComplete");
            }

            @Override
            public final void onError(Throwable th) {
                mf.g_2.f("e", th);
                callback.onItemAt(-1, "onError");
            }
        });
    }

}

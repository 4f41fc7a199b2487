/*
 * Writes log entries through LogDao and reports each write's result through a callback. The DAO is
 * obtained in an instance initializer from Database.getInstance, using the current application
 * context, so it is ready before subscribe can be called. subscribe inserts the entry and passes
 * the returned completable through e and c with we.a_2.b. It then subscribes an inline observer
 * that adds its disposable to disposables and reports 1 with "onComplete" or -1 with "onError".
 */
package app.subscription;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

import app.callback.IndexedCallback;
import log.LogEntry;
import logdb.LogDao;

public final class SubscriptionRepository {
    /**
     * Collects the subscription of every insert this repository starts; SubscriberWrapper and
     * SubscriberWrapperCopy add to it too.
     */
    public final ce.a_2 disposables = new ce.a_2();
    public final LogDao dao;

    {
        Database.Companion companion = Database.Companion;
        dao = companion.getInstance(BaseApplication.Companion.currentContext()).logDao();
    }

    public final void subscribe(LogEntry item, IndexedCallback<String> callback) {
        // The index given to callback is the only signal of the outcome, because the Throwable
        // from onError is not forwarded.
        dao.insert(item)
                .e(we.a_2.b)
                .c(we.a_2.b)
                .a(new io.reactivex.rxjava3.core.CompletableObserver() {
                    @Override
                    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        mf.g_2.f("d", d);
                        SubscriptionRepository.this.disposables.a(d);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        mf.g_2.f("e", e);
                        callback.onItemAt(-1, "onError");
                    }

                    @Override
                    public final void onComplete() {
                        callback.onItemAt(1, "onComplete");
                    }
                });
    }
}

/*
 * Saves a main-timer row through the activity DAO's updateActivity call and reports the result to
 * the caller's indexed callback: 1 with onComplete, or -1 with onError and the exception message.
 * The anonymous observer passes its subscription to this repository's own disposables, the same
 * pattern the owner-bound observer classes follow with Repository.
 */
package timer;

import app.callback.IndexedCallback;
import app.dao.ActivityDao;
import app.model2.TableMainTimer;
import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import mf.Intrinsics;
import we.Schedulers;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class TimerRepository {

    public final ActivityDao timerDao;
    public final CompositeDisposable disposables;

    public TimerRepository() {
        disposables = new CompositeDisposable();
        // The DAO comes from the database's ttmtDao accessor, using the current application
        // context when the repository is built.
        timerDao = Database.Companion.getInstance(BaseApplication.Companion.currentContext()).ttmtDao();
    }

    public final void saveTimer(TableMainTimer mainTimer, IndexedCallback<String> callback) {
        Intrinsics.f("mainTimer", mainTimer);
        // The observer is supplied last in the chain, after both scheduler calls, each of which
        // uses the same Schedulers.b value.
        timerDao.updateActivity(mainTimer).e(Schedulers.b).c(Schedulers.b).a(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.f("d", d);
                disposables.a(d);
            }

            @Override
            public void onComplete() {
                callback.onItemAt(1, "onComplete");
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.f("e", e);
                callback.onItemAt(-1, "onError: " + e.getMessage());
            }
        });
    }
}

/*
 * Gives synchronized access to the activity-entity DAO taken from the application database. Its
 * two range lookups return the DAO's Single results unchanged. saveTableDetail runs an insert on
 * the IO scheduler and reports the outcome through an indexed callback. Each save subscription is
 * collected in one CompositeDisposable.
 */
package assumption.service;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

import app.callback.IndexedCallback;
import app.storage.TdsDao;

import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.tabledetail.ActivityEntity;

import java.util.List;

import checks.NullChecks;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import zd.Single;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class AssumptionRepository {
    /**
     * Collects the Disposable handed to each save subscription.
     */
    public final CompositeDisposable disposables;
    public final TdsDao dao;

    public final synchronized void saveTableDetail(ActivityEntity activityEntity, IndexedCallback<String> indexedCallback) {
        Completable insert = this.dao.insertTdsFlow(activityEntity);
        Scheduler scheduler = Schedulers.io();
        // The observer reports index 1 with "success" on completion, and index -1 with "onError: "
        // plus the throwable's message on failure. Both calls arrive on an IO thread, not on the
        // caller's thread.
        insert.subscribeOn(scheduler).observeOn(scheduler).subscribe(new CompletableObserver() {
            @Override
            public final void onSubscribe(Disposable disposable) {
                NullChecks.checkNotNullParameter("d", disposable);
                AssumptionRepository.this.disposables.add(disposable);
            }

            @Override
            public final void onComplete() {
                indexedCallback.onItemAt(1, "success");
            }

            @Override
            public final void onError(Throwable th) {
                NullChecks.checkNotNullParameter("e", th);
                String str = "onError: " + th.getMessage();
                indexedCallback.onItemAt(-1, str);
            }
        });
    }

    public AssumptionRepository() {
        this.disposables = new CompositeDisposable();
        Database.Companion companion = Database.Companion;
        Context context = BaseApplication.context;
        // The DAO comes from the database for the application's context and stays fixed for this
        // repository's lifetime.
        this.dao = companion.getDatabase(BaseApplication.Companion.getContext()).tdsDao();
    }

    /**
     * Passes both bounds straight to the DAO and returns its Single unchanged; synchronized covers
     * only obtaining that Single.
     */
    public final synchronized Single<List<ActivityEntity>> findStudies(long first, long second) {
        return this.dao.getTimersByDayAndActivity(first, second);
    }

    /**
     * Same as findStudies but uses the DAO's between-range lookup; the bounds are passed in the
     * order given.
     */
    public final synchronized Single<List<ActivityEntity>> findInRange(long first, long second) {
        return this.dao.getTimersBetween(first, second);
    }
}

/*
 * Holds an ActivityDao, taken from Database.Companion.getInstance with the current context through
 * tdrDao. It also holds the CompositeDisposable to which CallbackObserver, InsertObserver,
 * LoggingObserver and UpdateObserver add their subscriptions.
 */
package observer;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

import app.schedule.data.ActivityDao;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AssumptionRepository {
    public final ActivityDao dao;
    public final CompositeDisposable disposables;

    public AssumptionRepository() {
        Database.Companion companion = Database.Companion;
        Context context = BaseApplication.instance;
        this.disposables = new CompositeDisposable();
        // The DAO is looked up once, when the repository is constructed.
        this.dao = companion.getInstance(BaseApplication.ContextProvider.currentContext()).tdrDao();
    }
}

/*
 * Holds a RoutineDao, taken from Database.Companion.getInstance with the current context through
 * routineDao. It also holds the CompositeDisposable that TableObserver and TableUpdateObserver add
 * their subscriptions to.
 */
package observer;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

import app.schedule.data.RoutineDao;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class TableRepository {
    public final RoutineDao dao;
    public final CompositeDisposable disposables;

    public TableRepository() {
        Database.Companion companion = Database.Companion;
        Context context = BaseApplication.instance;
        this.disposables = new CompositeDisposable();
        // The DAO is looked up once, when the repository is constructed.
        this.dao = companion.getInstance(BaseApplication.ContextProvider.currentContext()).routineDao();
    }
}

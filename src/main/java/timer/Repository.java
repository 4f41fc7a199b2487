/*
 * At construction, gets a timer DAO from the database instance obtained with the current
 * application context, and creates the disposables container that owner-bound observers pass
 * subscriptions to.
 */
package timer;

import app.data.timer.TimerDao;
import ce.CompositeDisposable;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

public final class Repository {

    public final TimerDao dao;
    public final CompositeDisposable disposables;

    public Repository() {
        disposables = new CompositeDisposable();
        dao         = Database.Companion.getInstance(BaseApplication.Companion.currentContext()).timerDao();
    }
}

/*
 * Holds the tiaDao taken from the Database that Database.Companion.getInstance returns for the
 * current application context, plus a ce.a_2 that the completion observers in this package pass
 * their disposables to.
 */
package app.data.observer;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;
import assumption.cache.TiaDao;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

public final class ActivityDataSource {
    public final TiaDao database;
    public final ce.a_2 viewModel = new ce.a_2();

    public ActivityDataSource() {
        Database.Companion companion = Database.Companion;
        Context instance = BaseApplication.instance;
        this.database = companion.getInstance(BaseApplication.ContextProvider.currentContext()).tiaDao();
    }
}

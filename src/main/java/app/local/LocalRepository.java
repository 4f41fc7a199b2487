package app.local;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

import ce.CompositeDisposable;

/**
 * Local repository of the timer steps (table TTDT): their DAO and the subscriptions of the reads
 * made through it. The kind is the one the code passes (4, the timer's detail steps).
 */
public final class LocalRepository {
    public final int kind;
    public final Object disposables = new CompositeDisposable();
    public final Object activityDao;

    public LocalRepository(int kind) {
        this.kind = kind;
        // The DAO is looked up once, at construction, from the database of the application's
        // current context, so that context must already exist.
        this.activityDao = Database.Companion.getInstance(BaseApplication.Companion.currentContext()).studyActivityDao();
    }
}

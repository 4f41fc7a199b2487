package app.dataholder;

import android.content.Context;

import app.activity.ActivityDao;
import ce.CompositeDisposable;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

/**
 * Pairs the activity-record DAO from the app database with a CompositeDisposable. The DAO is
 * fetched once, in the constructor, via Database.Companion.getInstance using the application
 * context.
 */
public final class ScheduleDatabaseHolder {
    /**
     * Shared with ScheduleHolderSubscriber and ScheduleHolderSubscriberB, which pass their
     * Disposables to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ActivityDao dao;

    public ScheduleDatabaseHolder() {
        Database.Companion companion = Database.Companion;
        Context context = BaseApplication.applicationContext;
        this.dao = companion.getInstance(BaseApplication.Companion.getAppContext()).activityRecordDao();
    }
}

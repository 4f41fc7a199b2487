/*
 * Pairs the alarm DAO from the app database with a CompositeDisposable for subscriptions made
 * through it. The DAO is looked up once, in the constructor, through
 * Database.Companion.getInstance with the application context.
 */
package app.dataholder;

import android.content.Context;

import app.alarm.db.AlarmDao;
import ce.CompositeDisposable;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

public final class DatabaseHolder {
    /**
     * Created with the holder and shared by the observers that receive this holder.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AlarmDao dao;

    public DatabaseHolder() {
        Database.Companion companion = Database.Companion;
        Context context = BaseApplication.applicationContext;
        this.dao = companion.getInstance(BaseApplication.Companion.getAppContext()).alarmDao();
    }
}

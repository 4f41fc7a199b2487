/*
 * Holds a DAO from the application database and a CompositeDisposable. The error-reporting
 * observers add their subscriptions to that CompositeDisposable, and disposeAll disposes them
 * together in one call.
 */
package assumption.service;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

import app.query.TmsDao;

import ce.CompositeDisposable;

public final class CleanupRepository {
    public final CompositeDisposable disposables;
    public final TmsDao dao;

    public final void disposeAll() {
        this.disposables.dispose();
    }

    public CleanupRepository() {
        this.disposables = new CompositeDisposable();
        Database.Companion companion = Database.Companion;
        this.dao = companion.getDatabase(BaseApplication.Companion.getContext()).tmsDao();
    }
}

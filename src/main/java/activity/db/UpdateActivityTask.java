/*
 * Writes the changes to one existing TableActivity through the DAO's update adapter. The adapter's
 * e runs between database.c() and k(). i() in finally runs whether or not e throws, and k() runs
 * only after e returns. call() returns null.
 */
package activity.db;

import model.activity.TableActivity;

import app.alarm.task.RoomDatabase;

import java.util.concurrent.Callable;

public final class UpdateActivityTask implements Callable {
  public final TableActivity activity;

  public final ActivityDaoImpl dao;

  public UpdateActivityTask(ActivityDaoImpl dao, TableActivity activity) {
    this.dao = dao;
    this.activity = activity;
  }

  @Override
  public final Object call() throws Exception {
    ActivityDaoImpl dao = this.dao;
    RoomDatabase database1 = dao.database;
    database1.c();
    try {
            dao.updateAdapter.e(activity);
            database1.k();
            return null;
    } finally {
      database1.i();
    } 
  }
}

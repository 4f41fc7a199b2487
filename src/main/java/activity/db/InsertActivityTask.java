/*
 * Inserts one TableActivity through the DAO's insert adapter. database.c() comes before the try,
 * the adapter's f runs next, and k() runs only after f returns normally. i() in finally runs on
 * both success and failure. call() returns null.
 */
package activity.db;

import model.activity.TableActivity;

import app.alarm.task.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertActivityTask implements Callable {
  public final TableActivity activity;

  public final ActivityDaoImpl dao;

  public InsertActivityTask(ActivityDaoImpl paramActivityDao_Impl, TableActivity paramTableActivity) {
    dao = paramActivityDao_Impl;
    activity = paramTableActivity;
  }

  @Override
  public final Object call() throws Exception {
    ActivityDaoImpl activityDaoImpl = dao;
    RoomDatabase roomDatabase1 = activityDaoImpl.database;
    roomDatabase1.c();
    try {
      activityDaoImpl.insertAdapter.f(activity);
      roomDatabase1.k();
      return null;
    } finally {
      roomDatabase1.i();
    } 
  }
}

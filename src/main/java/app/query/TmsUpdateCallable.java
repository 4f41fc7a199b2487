/*
 * Passes one TmsRecord to the DAO's updateAdapter.e between database.c() and database.k().
 * database.i() runs in finally, so it runs even when e(record) throws, while k() runs only on
 * success. The callable returns null.
 */
package app.query;

import app.model.TmsRecord;

import app.alarm.task.RoomDatabase;

import java.util.concurrent.Callable;

public final class TmsUpdateCallable implements Callable<Void> {
  public final TmsDaoImpl dao;
  public final TmsRecord record;

  public TmsUpdateCallable(TmsDaoImpl dao, TmsRecord record) {
    this.dao = dao;
    this.record = record;
  }

  @Override
  public final Void call() throws Exception {
    TmsDaoImpl tmsDao = dao;
    RoomDatabase database = tmsDao.database;
    database.c();
    try {
      tmsDao.updateAdapter.e(record);
      database.k();
    } finally {
      database.i();
    }
    return null;
  }
}

package app.query;

import entity.TmsRecord;

import app.alarm.task.u_2;

import java.util.concurrent.Callable;

public final class TmsUpdateCallable implements Callable<Void> {
  public final TmsDaoImpl dao;
  public final TmsRecord record;

  public TmsUpdateCallable(TmsDaoImpl dao, TmsRecord record) {
    this.dao = dao;
    this.record = record;
  }

  /**
   * The update runs between database.c and database.i. database.i sits in finally so it runs even
   * when the update throws, and database.k is then skipped.
   */
  @Override
  public final Void call() throws Exception {
    TmsDaoImpl tmsDao = dao;
    u_2 database = tmsDao.__db;
    database.c();
    try {
      tmsDao.__updateAdapterOfTmsRecord.e(record);
      database.k();
    } finally {
      database.i();
    }
    return null;
  }
}

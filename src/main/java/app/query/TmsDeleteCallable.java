/*
 * Runs a delete for one rowId through the DAO's shared deleteStatement. The statement taken from
 * it is given back in finally, and database.i() also runs in finally, so both happen even when
 * stmt.q() throws. database.k() runs only after q() succeeds.
 */
package app.query;

import app.alarm.task.RoomDatabase;
import app.alarm.task.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class TmsDeleteCallable implements Callable<Void> {
  public final TmsDaoImpl dao;
  public final long rowId;

  public TmsDeleteCallable(TmsDaoImpl dao, long rowId) {
    this.dao = dao;
    this.rowId = rowId;
  }

  @Override
  public final Void call() throws Exception {
    TmsDaoImpl tmsDao = dao;
    SharedSQLiteStatement preparedStatement = tmsDao.deleteStatement;
    m1.e_2 stmt = preparedStatement.a();
    stmt.L(1, rowId);
    RoomDatabase database = tmsDao.database;
    database.c();
    try {
      stmt.q();
      database.k();
    } finally {
      database.i();
      preparedStatement.c(stmt);
    }
    return null;
  }
}

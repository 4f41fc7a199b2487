package app.query;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

import java.util.concurrent.Callable;

public final class TmsDeleteCallable implements Callable<Void> {
  public final TmsDaoImpl dao;
  public final long rowId;

  public TmsDeleteCallable(TmsDaoImpl dao, long rowId) {
    this.dao = dao;
    this.rowId = rowId;
  }

  /**
   * The row id is bound to parameter 1 before execution.
   */
  @Override
  public final Void call() throws Exception {
    TmsDaoImpl tmsDao = dao;
    z_2 preparedStatement = tmsDao.__preparedStmtOfDeleteById;
    m1.e_2 stmt = preparedStatement.a();
    stmt.L(1, rowId);
    u_2 database = tmsDao.__db;
    database.c();
    try {
      stmt.q();
      database.k();
    } finally {
      // Both calls sit in finally, so they run whether or not stmt.q throws.
      database.i();
      preparedStatement.c(stmt);
    }
    return null;
  }
}

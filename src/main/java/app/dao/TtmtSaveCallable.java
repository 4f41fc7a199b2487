/*
 * Runs the deferred full-row update for TtmtDao.updateActivity. It passes the stored
 * TableMainTimer to the DAO's update adapter, and the finally makes i() run even when the update
 * throws.
 */
package app.dao;

import app.model2.TableMainTimer;
import app.alarm.task.u_2;

import java.util.concurrent.Callable;

public final class TtmtSaveCallable implements Callable {
  public final TtmtDao dao;

  public final TableMainTimer activity;

  public TtmtSaveCallable(TtmtDao dao, TableMainTimer activity) {
    this.dao = dao;
    this.activity = activity;
  }

  @Override
  public Object call() throws Exception {
    u_2 db = dao.database;
    db.c();
    try {
      dao.updateAdapter.e(activity);
      db.k();
      return null;
    } finally {
      db.i();
    }
  }
}

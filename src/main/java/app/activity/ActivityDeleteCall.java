/*
 * Runs the DAO's shared deleteStatement for one id, binding activityId to position 1. database.c()
 * is called first and k() only runs if execution succeeds. i() and returning the statement to
 * deleteStatement run in finally, even when execution throws. call() always returns null.
 */
package app.activity;

import m1.e_2;

import java.util.concurrent.Callable;

public final class ActivityDeleteCall implements Callable {
  public final ActivityDaoImpl database;

  public final long activityId;

  public ActivityDeleteCall(ActivityDaoImpl database, long activityId) {
    this.database = database;
    this.activityId = activityId;
  }

  @Override
  public final Object call() throws java.lang.Exception {
    e_2 statement = this.database.deleteStatement.a();
    statement.L(1, this.activityId);
    this.database.database.c();
    try {
        statement.q();
      this.database.database.k();
    } finally {
      this.database.database.i();
      this.database.deleteStatement.c(statement);
    }
    return null;
  }
}

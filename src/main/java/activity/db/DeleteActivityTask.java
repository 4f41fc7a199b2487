/*
 * Deletes one TA row by id using the DAO's shared delete adapter. The statement from a() gets the
 * id at position 1, and q() runs between database.c() and k(). i() and the adapter's c(statement)
 * sit in finally, so they run even when q() throws, and k() is skipped in that case. call()
 * returns null.
 */
package activity.db;

import app.alarm.task.RoomDatabase;

import sqlite.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteActivityTask implements Callable {

  public final long id;

  public final ActivityDaoImpl dao;

  public DeleteActivityTask(ActivityDaoImpl dao, long id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public final Object call() throws Exception {
    ActivityDaoImpl activityDaoImpl = dao;
    ActivityDeleteAdapter activityDeleteAdapter = dao.deleteAdapter;
    SupportSQLiteStatement supportSQLiteStatement = activityDeleteAdapter.a();
    supportSQLiteStatement.L(1, id);
    RoomDatabase roomDatabase1 = activityDaoImpl.database;
    roomDatabase1.c();
    try {
      supportSQLiteStatement.q();
      roomDatabase1.k();
      return null;
    } finally {
      roomDatabase1.i();
      activityDeleteAdapter.c(supportSQLiteStatement);
    } 
  }
}

/*
 * Stores and reads TableMainTimer rows in the TTMT table through one shared database object.
 * Inserts go through TtmtInsertAdapter, and full-row updates are wrapped in a TtmtSaveCallable to
 * run later. Column updates and the delete each take a statement from their query object, bind it
 * by position and run it in a try whose finally calls i() and hands the statement to c(). Reads
 * return wrappers around loader objects.
 */
package app.dao;

import app.model2.TableMainTimer;
import app.alarm.task.u_2;
import app.alarm.task.RoomSQLiteQuery;
import app.alarm.task.z_2;
import m1.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TtmtDao implements ActivityDao {
  public final u_2 database;
  public final TtmtInsertAdapter insertAdapter;
  public final TtmtUpdateAdapter updateAdapter;
  public final TtmtDeleteQuery deleteQuery;
  public final UpdateNameAndPublicQuery updateNameAndPublicQuery;
  public final UpdateNameQuery updateNameQuery;
  public final UpdatePublicQuery updatePublicQuery;

  /**
   * Each adapter and query object is built over the same database passed in, so all writes and
   * reads share it.
   */
  public TtmtDao(u_2 database) {
    this.database = database;
    insertAdapter = new TtmtInsertAdapter(database);
    new AtomicBoolean(false);
    updateAdapter = new TtmtUpdateAdapter(database);
    deleteQuery = new TtmtDeleteQuery(database);
    new AtomicBoolean(false);
    updateNameAndPublicQuery = new UpdateNameAndPublicQuery(database);
    updateNameQuery = new UpdateNameQuery(database);
    updatePublicQuery = new UpdatePublicQuery(database);
  }

  @Override
  public final long insertActivity(TableMainTimer activity) {
    u_2 db = database;
    db.b();
    db.c();
    long id;
    try {
      // id is set only inside the try. If g throws, the finally still calls i() and the exception
      // propagates without reaching the return.
      id = insertAdapter.g(activity);
      db.k();
    } finally {
      db.i();
    }
    return id;
  }

  // Runs the update through the update adapter inside a transaction when subscribed.
  @Override
  public final je.a_2 updateActivity(TableMainTimer activity) {
    // Nothing touches the database here; the returned wrapper only holds the callable that does
    // the update.
    TtmtSaveCallable callable = new TtmtSaveCallable(this, activity);
    return new je.a_2(callable);
  }

  @Override
  public final void updateActivityStatus(String name, int status, long activityId) {
    u_2 db = database;
    db.b();
    // Parameter 1 sets nameActivity, 2 writes status into isPublicOrPrivate, and 3 picks the row
    // by id, in the order UpdateNameAndPublicQuery's SQL expects.
    z_2 statement = updateNameAndPublicQuery;
    e_2 stmt = statement.a();
    stmt.n(1, name);
    stmt.L(2, status);
    stmt.L(3, activityId);
    db.c();
    try {
      stmt.q();
      db.k();
    } finally {
      db.i();
      statement.c(stmt);
    }
  }

  @Override
  public final void updateTimer(int status, long activityId) {
    u_2 db = database;
    db.b();
    z_2 statement = updatePublicQuery;
    e_2 stmt = statement.a();
    stmt.L(1, status);
    stmt.L(2, activityId);
    db.c();
    try {
      stmt.q();
      db.k();
    } finally {
      db.i();
      statement.c(stmt);
    }
  }

  @Override
  public final void updateActivityName(long activityId, String name) {
    u_2 db = database;
    db.b();
    z_2 statement = updateNameQuery;
    e_2 stmt = statement.a();
    stmt.n(1, name);
    stmt.L(2, activityId);
    db.c();
    try {
      stmt.q();
      db.k();
    } finally {
      db.i();
      statement.c(stmt);
    }
  }

  @Override
  public final void deleteActivity(long activityId) {
    u_2 db = database;
    db.b();
    z_2 statement = deleteQuery;
    e_2 stmt = statement.a();
    stmt.L(1, activityId);
    db.c();
    try {
      stmt.q();
      db.k();
    } finally {
      db.i();
      statement.c(stmt);
    }
  }

  @Override
  public final oe.a_2 observeActivityById(long idActivity) {
    // The argument is compared with numberActivity, not id. The 1 passed to a equals the number of
    // placeholders in the SQL, just as 0 does in getLastActivity.
    RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT id FROM TTMT WHERE numberActivity=?");
    query.L(1, idActivity);
    return cd.a_2.f(new ActivityIdsLoader(this, query));
  }

  @Override
  public final oe.a_2 getLastActivity() {
    // Sorting by id descending with LIMIT 1 yields the row with the highest id, or no row when
    // TTMT is empty.
    RoomSQLiteQuery query = RoomSQLiteQuery.a(0, "SELECT *FROM TTMT ORDER BY id DESC LIMIT 1");
    return cd.a_2.f(new ActivityLoader(this, query));
  }

  @Override
  public final oe.a_2 observeTimerById(long id) {
    RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT *FROM TTMT WHERE id =?");
    query.L(1, id);
    return cd.a_2.f(new ActivityByIdLoader(this, query));
  }
}

/*
 * Implements LogDao over one RoomDatabase. The constructor builds the insert, update and delete
 * adapters once. Each operation hands a callable either a prepared query, an id or an entity.
 * Those callables reach __db and the adapters through the public fields. Reads are wrapped by
 * LazyFactory.createFlowable, and writes are wrapped in je.a_2.
 */
package logdb;

import app.alarm.task.RoomDatabase;
import app.alarm.task.RoomSQLiteQuery;

import factory.LazyFactory;

import log.LogEntry;

public final class LogDaoImpl implements LogDao {
    public final RoomDatabase __db;
    public final LogInsertAdapter insertAdapter;
    public final LogUpdateAdapter updateAdapter;
    public final LogDeleteAdapter deleteAdapter;

  public LogDaoImpl(RoomDatabase database) {
    __db = database;
    this.insertAdapter = new LogInsertAdapter(database);
    this.updateAdapter = new LogUpdateAdapter(database);
    this.deleteAdapter = new LogDeleteAdapter(database);
  }

  @Override
  public final oe.a_2 getMaxId() {
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT MAX(id) FROM TL");
    return LazyFactory.createFlowable(new MaxIdCallable(this, acquire));
  }


  @Override
  public final oe.a_2 getLogs(int typeLog, int urgencyLog, int codeLog) {
    // The count 3 given to acquire matches the three placeholders, which are bound in the order
    // type, urgency, code. For example, getLogs(2, 1, 5) selects rows with typeLog 2, urgencyLog 1
    // and codeLog 5, oldest timeRegisterLong first.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(3, "SELECT *FROM TL WHERE typeLog =? And urgencyLog =? And codeLog =? ORDER BY timeRegisterLong ASC");
    query.bindLong(1, (long) typeLog);
    query.bindLong(2, (long) urgencyLog);
    query.bindLong(3, (long) codeLog);
    return LazyFactory.createFlowable(new LogListCallable(this, query));
  }

  @Override
  public final je.a_2 deleteById(long id) {
    return new je.a_2(new DeleteLogCallable(this, id));
  }

  @Override
  public final je.a_2 insert(LogEntry entity) {
    return new je.a_2(new InsertLogCallable(this, entity));
  }

  @Override
  public final je.a_2 update(LogEntry entity) {
    return new je.a_2(new UpdateLogCallable(this, entity));
  }


}

/*
 * Implements ActivityDao over one RoomDatabase and the table TA. The constructor creates one
 * insert, one update and one delete adapter, and they last as long as the DAO. Write methods wrap
 * a task Callable in je.a_2. Read methods build a RoomSQLiteQuery and pass a query Callable to
 * cd.a_2.f. Each task keeps this DAO and reaches database and the adapters through its public
 * fields.
 */
package activity.db;

import model.activity.TableActivity;

import app.alarm.task.RoomDatabase;
import app.alarm.task.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityDaoImpl implements ActivityDao {
  public final RoomDatabase database;

  public final ActivityInsertAdapter insertAdapter;

  public final ActivityUpdateAdapter updateAdapter;

  public final ActivityDeleteAdapter deleteAdapter;

  public ActivityDaoImpl(RoomDatabase paramRoomDatabase) {
    this.database = paramRoomDatabase;
    this.insertAdapter = new ActivityInsertAdapter(paramRoomDatabase);
    // the flag is created but never stored
    new AtomicBoolean(false);
    this.updateAdapter = new ActivityUpdateAdapter(paramRoomDatabase);
    this.deleteAdapter = new ActivityDeleteAdapter(paramRoomDatabase);
  }

  @Override
  public final je.a_2 insertActivity(TableActivity paramTableActivity) {
    return new je.a_2(new InsertActivityTask(this, paramTableActivity));
  }

  @Override
  public final je.a_2 updateActivity(TableActivity paramTableActivity) {
    return new je.a_2(new UpdateActivityTask(this, paramTableActivity));
  }

  @Override
  public final je.a_2 deleteActivity(long paramLong) {
    return new je.a_2(new DeleteActivityTask(this, paramLong));
  }

  @Override
  public final oe.a_2 getAllActivities() {
    // The first argument of RoomSQLiteQuery.a matches the number of ? placeholders in the SQL: 0
    // here and for MAX(id), and 1 for the name and study-type queries.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.a(0, "SELECT * FROM TA  ORDER BY numberActivity DESC");
    return cd.a_2.f(new AllActivitiesQuery(this, roomSQLiteQuery));
  }

  @Override
  public final oe.a_2 getActivityByName(String paramString) {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.a(1, "SELECT * FROM TA WHERE nameActivity =?");
    // The name is placed at placeholder 1 before the query object is handed to the Callable, so
    // the Callable only reads.
    roomSQLiteQuery.n(1, paramString);
    return cd.a_2.f(new ActivityByNameQuery(this, roomSQLiteQuery));
  }

  @Override
  public final oe.a_2 getActivitiesByStudyType(int paramInt) {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.a(1, "SELECT * FROM TA WHERE isStudyNoStudy=? ORDER BY timeRegister DESC");
    // The study-type value goes to placeholder 1 through L, while the string query above uses n.
    roomSQLiteQuery.L(1, paramInt);
    return cd.a_2.f(new ActivityByStudyTypeQuery(this, roomSQLiteQuery));
  }

  @Override
  public final oe.a_2 getMaxId() {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.a(0, "SELECT MAX(id) FROM TA");
    return cd.a_2.f(new MaxIdQuery(this, roomSQLiteQuery));
  }
}

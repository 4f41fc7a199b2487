/*
 * Returns the largest id in TA as a Long. call() reads column 0 of the first row and closes the
 * cursor in finally. With ids 3 and 7 the result is 7. MAX over an empty table yields one row
 * holding NULL, so isNull(0) is true, maxId stays null and EmptyResultSetException is thrown.
 */
package activity.db;

import android.database.Cursor;

import androidx.room.rxjava3.EmptyResultSetException;
import app.alarm.task.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class MaxIdQuery implements Callable {
  public final RoomSQLiteQuery roomQuery;

  public final ActivityDaoImpl dao;

  @Override
  public final void finalize() {
    roomQuery.t();
  }

  public MaxIdQuery(ActivityDaoImpl paramActivityDao_Impl, RoomSQLiteQuery paramRoomSQLiteQuery) {
    dao = paramActivityDao_Impl;
    roomQuery = paramRoomSQLiteQuery;
  }

  @Override
  public final Object call() throws Exception {
    ActivityDaoImpl activityDaoImpl = dao;
    RoomSQLiteQuery roomSQLiteQuery = roomQuery;
    Cursor query = activityDaoImpl.database.j(roomSQLiteQuery);
    try {
      Long maxId;
      if (query.moveToFirst() && !query.isNull(0)) {
        maxId = query.getLong(0);
      } else {
        maxId = null;
      } 
      if (maxId != null)
        return maxId; 
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Query returned empty result set: ");
      stringBuilder.append(roomQuery.a);
      throw new EmptyResultSetException(stringBuilder.toString());
    } finally {
      query.close();
    } 
  }
}

/*
 * Supplies the SQL that removes the TA row with a given id. DeleteActivityTask binds that id at
 * position 1.
 */
package activity.db;

import app.alarm.task.RoomDatabase;

import app.alarm.task.SharedSQLiteStatement;

public final class ActivityDeleteAdapter extends SharedSQLiteStatement {
  @Override
  public final String b() {
    return "DELETE FROM TA WHERE id = ?";
  }

  public ActivityDeleteAdapter(RoomDatabase paramRoomDatabase) {
    super(paramRoomDatabase);
  }
}

/*
 * Supplies the SQL that sets nameActivity for one id; updateName binds the name at 1 and the id at
 * 2.
 */
package app.query;

import androidx.room.RoomDatabase;
import app.alarm.task.SharedSQLiteStatement;

public final class TmsUpdateNameStatement extends SharedSQLiteStatement {
    public TmsUpdateNameStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE TMS SET nameActivity = ? WHERE id =?";
    }
}

/*
 * Supplies the SQL that sets only isPublicOrPrivate for one id; updateVisibility binds the value
 * at 1 and the id at 2.
 */
package app.query;

import androidx.room.RoomDatabase;
import app.alarm.task.SharedSQLiteStatement;

public final class TmsUpdateVisibilityStatement extends SharedSQLiteStatement {
    public TmsUpdateVisibilityStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE TMS SET isPublicOrPrivate = ? WHERE id =?";
    }
}

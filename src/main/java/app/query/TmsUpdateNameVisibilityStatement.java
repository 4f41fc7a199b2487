/*
 * Supplies the SQL that sets nameActivity and isPublicOrPrivate together for one id;
 * updateNameAndVisibility binds name, visibility and id in that order.
 */
package app.query;

import androidx.room.RoomDatabase;
import app.alarm.task.SharedSQLiteStatement;

public final class TmsUpdateNameVisibilityStatement extends SharedSQLiteStatement {
    public TmsUpdateNameVisibilityStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE TMS SET nameActivity = ? , isPublicOrPrivate = ? WHERE id =?";
    }
}

/*
 * Holds the reusable UPDATE of nameActivity and isPublicOrPrivate for one id.
 * ActivityDaoImpl.updateField binds the name, the flag and the id, in that order.
 */
package app.activity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ActivityNameAndTypeUpdateStatement extends SharedSQLiteStatement {
    public ActivityNameAndTypeUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE TMA SET nameActivity = ? , isPublicOrPrivate = ? WHERE id =?";
    }
}

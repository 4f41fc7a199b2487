/*
 * Holds the reusable UPDATE of nameActivity by id. ActivityDaoImpl.updateName binds the name at
 * position 1 and the id at position 2.
 */
package app.activity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ActivityNameUpdateStatement extends SharedSQLiteStatement {
    public ActivityNameUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE TMA SET nameActivity = ? WHERE id =?";
    }
}

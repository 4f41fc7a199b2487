/*
 * Holds the reusable UPDATE of isPublicOrPrivate by id. ActivityDaoImpl.updateSyncState binds its
 * state at position 1 and the id at position 2.
 */
package app.activity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ActivityTypeUpdateStatement extends SharedSQLiteStatement {
    public ActivityTypeUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE TMA SET isPublicOrPrivate = ? WHERE id =?";
    }
}

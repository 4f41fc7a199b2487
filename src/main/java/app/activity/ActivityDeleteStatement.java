/*
 * Supplies the SQL that deletes the TMA row whose id fills the single placeholder.
 */
package app.activity;

import androidx.room.RoomDatabase;
import app.alarm.task.SharedSQLiteStatement;

public final class ActivityDeleteStatement extends SharedSQLiteStatement {
    public ActivityDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM TMA WHERE id = ?";
    }
}

/*
 * Supplies the fixed SQL that deletes one TMS row by id; deleteById binds the id at position 1.
 */
package app.query;

import androidx.room.RoomDatabase;
import app.alarm.task.SharedSQLiteStatement;

public final class TmsDeleteStatement extends SharedSQLiteStatement {
    public TmsDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM TMS WHERE id = ?";
    }
}

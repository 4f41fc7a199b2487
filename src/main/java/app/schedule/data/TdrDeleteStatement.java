/*
 * Supplies the reusable single-row delete SQL for TDR; its one placeholder takes the id of the row
 * to remove.
 */
package app.schedule.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TdrDeleteStatement extends SharedSQLiteStatement {

    public TdrDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TDR WHERE id = ?";
    }
}

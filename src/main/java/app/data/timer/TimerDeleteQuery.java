/*
 * Supplies the SQL for the shared delete-by-id statement, which DeleteCallable acquires, binds
 * with an id at index 1 and releases.
 */
package app.data.timer;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TimerDeleteQuery extends SharedSQLiteStatement {
    public TimerDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM TSPT WHERE id = ?";
    }
}

/*
 * Supplies the one-parameter delete-by-id SQL as a shared statement, which DeleteLogCallable
 * acquires, binds and releases around each delete.
 */
package logdb;

import app.alarm.task.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LogDeleteAdapter extends SharedSQLiteStatement {


    public LogDeleteAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }


    @Override
    public final String createQuery() {
        return "DELETE FROM TL WHERE id = ?";
    }
}

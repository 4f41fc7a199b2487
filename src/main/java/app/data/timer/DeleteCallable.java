/*
 * Deletes one TSPT row by id inside a transaction, using the DAO's shared delete statement.
 * TimerDaoImpl.deleteById builds this callable and hands it to je.a_2, so nothing touches the
 * database until call() runs.
 */
package app.data.timer;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {
    public DeleteCallable(TimerDaoImpl timerDaoImpl, long id) {
        this.dao = timerDaoImpl;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        RoomDatabase roomDatabase;
        TimerDeleteQuery deleteQuery;
        deleteQuery = this.dao.deleteQuery;
        SupportSQLiteStatement statement = deleteQuery.acquire();
        // Index 1 fills the only ? in TimerDeleteQuery's DELETE. An id that matches no row deletes
        // nothing and still commits.
        statement.bindLong(1, this.id);
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return null;
        } finally {
            // With no setTransactionSuccessful, as on a throw, endTransaction rolls back. release
            // hands the shared statement back so a later delete can acquire it.
            roomDatabase.endTransaction();
            deleteQuery.release(statement);
        }
    }

    public final long id;
    public final TimerDaoImpl dao;
}

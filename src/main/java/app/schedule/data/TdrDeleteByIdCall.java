/*
 * Deletes one TDR row by id inside a transaction, using the shared delete statement held by
 * TdrDaoImpl.
 */
package app.schedule.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TdrDeleteByIdCall implements Callable {
    public final TdrDaoImpl dao;
    public final long id;

    public TdrDeleteByIdCall(TdrDaoImpl tdrDaoImpl, long id) {
        this.dao = tdrDaoImpl;
        this.id = id;
    }

    @Override
    public final Object call() throws Exception {
        TdrDaoImpl tdrDaoImpl = this.dao;
        TdrDeleteStatement tdrDeleteStatement = tdrDaoImpl.deleteAdapter;
        // The shared statement is acquired here and released in finally after the transaction
        // ends, so it is handed back even when the delete throws.
        SupportSQLiteStatement acquire = tdrDeleteStatement.acquire();
        acquire.bindLong(1, this.id);
        RoomDatabase roomDatabase = tdrDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return null;
        } finally {
            roomDatabase.endTransaction();
            tdrDeleteStatement.release(acquire);
        }
    }
}

/*
 * Inserts one TableInfoAssumption row through the DAO's insert adapter inside a database
 * transaction, and returns null once the transaction is committed.
 */
package assumption.cache;

import model.TableInfoAssumption;
import app.alarm.task.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertTiaCallable implements Callable {
    public final TiaDaoImpl dao;
    public final TableInfoAssumption tia;

    @Override
    public final Object call() throws Exception {
        TiaDaoImpl tiaDaoImpl = this.dao;
        RoomDatabase roomDatabase = tiaDaoImpl.database;
        // The transaction is ended in finally and commits only if setTransactionSuccessful ran
        // first, so an exception from the insert leaves nothing written and propagates.
        roomDatabase.beginTransaction();
        try {
            tiaDaoImpl.insertAdapter.insert(this.tia);
            roomDatabase.setTransactionSuccessful();
            return null;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public InsertTiaCallable(TiaDaoImpl tiaDaoImpl, TableInfoAssumption tableInfoAssumption) {
        this.dao = tiaDaoImpl;
        this.tia = tableInfoAssumption;
    }
}

/*
 * Applies one TableInfoAssumption to its TIA row through the DAO's update adapter inside a
 * transaction, and returns null after the commit.
 */
package assumption.cache;

import model.TableInfoAssumption;
import app.alarm.task.RoomDatabase;

import java.util.concurrent.Callable;

public final class UpdateTiaCallable implements Callable {
    public final TiaDaoImpl dao;
    public final TableInfoAssumption tia;

    @Override
    public final Object call() throws Exception {
        TiaDaoImpl tiaDaoImpl = this.dao;
        RoomDatabase roomDatabase = tiaDaoImpl.database;
        // endTransaction in finally commits only if setTransactionSuccessful ran, so an exception
        // from the update rolls the work back and propagates.
        roomDatabase.beginTransaction();
        try {
            tiaDaoImpl.updateAdapter.handle(this.tia);
            roomDatabase.setTransactionSuccessful();
            return null;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public UpdateTiaCallable(TiaDaoImpl tiaDaoImpl, TableInfoAssumption tableInfoAssumption) {
        this.dao = tiaDaoImpl;
        this.tia = tableInfoAssumption;
    }
}

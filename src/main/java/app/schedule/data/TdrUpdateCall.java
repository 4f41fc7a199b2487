/*
 * Applies one TableDetailRoutineProgram to the TDR table through TdrDaoImpl's update adapter
 * inside a transaction and returns null.
 */
package app.schedule.data;

import androidx.room.RoomDatabase;

import app.routine.table.TableDetailRoutineProgram;

import java.util.concurrent.Callable;

public final class TdrUpdateCall implements Callable {
    public final TdrDaoImpl dao;
    public final TableDetailRoutineProgram table;

    public TdrUpdateCall(final TdrDaoImpl dao, final TableDetailRoutineProgram table) {
        this.dao = dao;
        this.table = table;
    }

    @Override
    public final Object call() throws Exception {
        TdrDaoImpl tdrDaoImpl = this.dao;
        RoomDatabase roomDatabase = tdrDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // The adapter runs before setTransactionSuccessful; if it throws, endTransaction in
            // finally rolls the update back and the exception reaches the caller.
            tdrDaoImpl.updateAdapter.e(this.table);
            roomDatabase.setTransactionSuccessful();
            return null;
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
}

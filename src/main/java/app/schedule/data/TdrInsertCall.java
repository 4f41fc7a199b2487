/*
 * Writes one TableDetailRoutineProgram through TdrDaoImpl's insert adapter inside a database
 * transaction and returns null.
 */
package app.schedule.data;

import androidx.room.RoomDatabase;

import app.routine.table.TableDetailRoutineProgram;

import java.util.concurrent.Callable;

public final class TdrInsertCall implements Callable {
    public final TdrDaoImpl dao;
    public final TableDetailRoutineProgram entity;

    public TdrInsertCall(TdrDaoImpl tdrDaoImpl, TableDetailRoutineProgram tableDetailRoutineProgram) {
        this.dao = tdrDaoImpl;
        this.entity = tableDetailRoutineProgram;
    }

    @Override
    public final Object call() throws Exception {
        TdrDaoImpl tdrDaoImpl = dao;
        RoomDatabase roomDatabase = tdrDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            tdrDaoImpl.insertAdapter.f(entity);
            // If the adapter call throws, this line is skipped, so endTransaction rolls the insert
            // back and the exception reaches the caller.
            roomDatabase.setTransactionSuccessful();
            return null;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}

/*
 * Inserts one TimerRecord through the DAO's insert adapter inside a transaction.
 * TimerDaoImpl.insertEntry builds it, and it runs only when call() is invoked.
 */
package app.data.timer;

import androidx.room.RoomDatabase;

import model.TimerRecord;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable {
    public InsertCallable(TimerDaoImpl timerDaoImpl, TimerRecord timerRecord) {
        this.dao = timerDaoImpl;
        this.entry = timerRecord;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entry);
            // This is reached only if insert did not throw. Otherwise endTransaction below rolls
            // the insert back and the exception propagates.
            roomDatabase.setTransactionSuccessful();
            return null;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final TimerRecord entry;
    public final TimerDaoImpl dao;
}

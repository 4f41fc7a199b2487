/*
 * Updates one TimerRecord through the DAO's update adapter inside a transaction.
 * TimerDaoImpl.updateEntry builds it.
 */
package app.data.timer;

import androidx.room.RoomDatabase;

import model.TimerRecord;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {
    public UpdateCallable(TimerDaoImpl timerDaoImpl, TimerRecord timerRecord) {
        this.dao = timerDaoImpl;
        this.entry = timerRecord;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entry);
            // The transaction is marked successful only after handle returns. A throw skips this
            // line, so endTransaction rolls back.
            roomDatabase.setTransactionSuccessful();
            return null;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final TimerRecord entry;
    public final TimerDaoImpl dao;
}

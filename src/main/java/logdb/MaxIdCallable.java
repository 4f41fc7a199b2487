/*
 * Reads the largest id in TL as a Long, and throws EmptyResultSetException when there is none.
 */
package logdb;

import android.database.Cursor;

import androidx.room.rxjava3.EmptyResultSetException;
import app.alarm.task.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class MaxIdCallable implements Callable<Long> {
    public final LogDaoImpl dao;
    public final RoomSQLiteQuery query;

    public MaxIdCallable(LogDaoImpl dao, RoomSQLiteQuery fakeQuery) {
        this.dao = dao;
        query = fakeQuery;
    }

    // the query is released once this callable is collected
    @Override
    public final void finalize() {
        query.release();
    }


    @Override
    public final Long call() throws Exception {
        Long valueOf;
        Cursor query = dao.__db.query(this.query);
        try {
            // MAX(id) over an empty table still returns one row whose value is NULL, so both
            // checks are needed. With no rows, the value stays null and the exception below is
            // thrown instead of a result.
            if (query.moveToFirst() && !query.isNull(0)) {
                valueOf = Long.valueOf(query.getLong(0));
            } else {
                valueOf = null;
            }
            if (valueOf != null) {

                return valueOf;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.query.sql);
        } finally {
            query.close();
        }
    }
}

/*
 * Room query callable that collects the first column of every result row into a list of Long. The
 * cursor is closed even if reading throws, and the query is released when the loader is finalized.
 */
package app.dao;

import android.database.Cursor;

import app.alarm.task.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ActivityIdsLoader implements Callable {
    public final RoomSQLiteQuery query;


    public final TtmtDao database;

    public ActivityIdsLoader(TtmtDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    // Reads the first column of every row as a nullable id.
    @Override
    public final Object call() throws Exception {
        Cursor cursor = this.database.database.query(this.query);

        ArrayList list;
        try {
            // The list is presized to the row count; a query with no rows gives an empty list
            // rather than an error.
            list = new ArrayList(cursor.getCount());

            while (true) {
                if (!cursor.moveToNext()) {
                    break;
                }

                Long value;
                // A SQL NULL stays null in the list instead of reading as 0.
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = cursor.getLong(0);
                }

                list.add(value);
            }
        } finally {
            cursor.close();

        }
        return list;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}

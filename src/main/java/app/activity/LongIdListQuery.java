/*
 * Runs a stored query and collects the first column of each row as a Long, closing the cursor on
 * both the normal and the failing path; finalize calls t on the query when the task is collected.
 */
package app.activity;

import android.database.Cursor;

import app.alarm.task.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LongIdListQuery implements Callable {
    public final w_2 query;
    public final ActivityDaoImpl dao;

    public LongIdListQuery(ActivityDaoImpl activityDaoImpl, w_2 roomSQLiteQuery) {
        this.dao = activityDaoImpl;
        this.query = roomSQLiteQuery;
    }

    public final Object call() throws Exception {
        Cursor cursor = this.dao.database.j(this.query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only column 0 is read, whatever its name; a null cell adds a null element
                // instead of being skipped, so the list size equals the row count.
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            cursor.close();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    public final void finalize() {
        this.query.t();
    }
}

/*
 * Runs the held statement through the DAO's database and maps every cursor row into an
 * ActivityClockSummary. The cursor is closed even when mapping fails.
 */
package app.query;

import android.database.Cursor;

import app.model.ActivityClockSummary;

import app.alarm.task.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RowListCallable implements Callable<List<? extends ActivityClockSummary>> {

    public final w_2 statement;

    public final TmsDaoImpl dao;

    @Override // java.util.concurrent.Callable
    public final List<? extends ActivityClockSummary> call() throws Exception {
        Cursor cursor = this.dao.database.j(this.statement);
        try {
            // Sizing the list by getCount avoids regrowth. Columns 0 to 7 are read as long and 8
            // to 9 as int, so the statement must return at least ten columns in that order.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new ActivityClockSummary(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getLong(6), cursor.getLong(7), cursor.getInt(8), cursor.getInt(9)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The garbage collector calls this, so statement.t() runs only once the callable is
        // unreachable, not after each call().
        this.statement.t();
    }

    public RowListCallable(TmsDaoImpl dao, w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }
}

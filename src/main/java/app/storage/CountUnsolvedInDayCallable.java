/*
 * Reads the first column of the first cursor row as a Long for the three-argument COUNT query that
 * TdsDaoImpl.countUnsolvedTestsInDay builds. If there is no row, or that column is NULL, it throws
 * EmptyResultSetException. The cursor is closed on both paths.
 */
package app.storage;

import android.database.Cursor;

import app.alarm.task.w_2;

import java.util.concurrent.Callable;

public final class CountUnsolvedInDayCallable implements Callable<Long> {
  public final TdsDaoImpl dao;
  public final w_2 statement;

    public CountUnsolvedInDayCallable(TdsDaoImpl dao,w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Long call() throws Exception {
        // Only column 0 of the cursor from dao.__db.j is read, because the statement selects a
        // single COUNT value.
        final Cursor _cursor = dao.__db.j(statement);
        try {
            Long _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            // A day with no matching rows still gives one row holding 0, so this returns 0L.
            if (_result == null) {
                throw new androidx.room.rxjava3.EmptyResultSetException("Query returned empty result set: " + statement.a);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * statement.t is called when the collector finalizes this object, not at the end of call.
     */
    @Override
    public final void finalize() {
        statement.t();
    }
}

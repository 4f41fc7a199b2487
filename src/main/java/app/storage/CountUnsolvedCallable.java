/*
 * Reads the first column of the first cursor row as a Long for the COUNT query that
 * TdsDaoImpl.countUnsolvedTests builds and hands in. If there is no row, or that column is NULL,
 * it throws EmptyResultSetException instead of returning. The cursor is closed whether a value is
 * returned or an exception is thrown.
 */
package app.storage;

import android.database.Cursor;

import app.alarm.task.w_2;

import java.util.concurrent.Callable;

public final class CountUnsolvedCallable implements Callable<Long> {
  public final TdsDaoImpl dao;
  public final w_2 statement;

    public CountUnsolvedCallable(TdsDaoImpl dao,w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Long call() throws Exception {
        // The cursor comes from dao.__db.j for this statement, and only column 0 is read.
        final Cursor _cursor = dao.__db.j(statement);
        try {
            final Long _result;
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
            // When no rows match, COUNT still yields one row holding 0, so the result is 0L rather
            // than this exception.
            if (_result == null) {
                throw new androidx.room.rxjava3.EmptyResultSetException("Query returned empty result set: " + statement.a);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * statement.t runs only when the collector finalizes this callable, not when call returns.
     */
    @Override
    public final void finalize() {
        statement.t();
    }
}

/*
 * Runs a prepared no-study query on the DAO's database and maps each cursor row to an
 * ActivityClockSummary, keeping cursor order. It reads columns by position 0 to 9, so it depends
 * on the query selecting the ten no-study columns in the order used by the SQL in TmsDaoImpl.
 */
package app.query;

import android.database.Cursor;

import app.alarm.task.RoomSQLiteQuery;
import app.model.ActivityClockSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TmsNoStudyDayRange implements Callable<List<ActivityClockSummary>> {

    /**
     * Runs only when the garbage collector finalizes this callable, at no set time, and passes the
     * held query to t().
     */
    @Override
    public final void finalize() {
        this.statement.t();
    }

    public List<ActivityClockSummary> call() throws Exception {
        Cursor _cursor = this.dao.database.query(this.statement);
        try {
            // The count only sizes the list; a cursor with no rows yields an empty list, not null.
            int _itemCount = _cursor.getCount();
            List<ActivityClockSummary> _result = new ArrayList(_itemCount);

            while(_cursor.moveToNext()) {
                long _tmpNumberActivity = _cursor.getLong(0);
                long _tmpLengthClockNoStudyAll = _cursor.getLong(1);
                long _tmpLengthClockNecessary = _cursor.getLong(2);
                long _tmpLengthClockNoNecessary = _cursor.getLong(3);
                long _tmpLengthClockImmediate = _cursor.getLong(4);
                long _tmpLengthClockNoImmediate = _cursor.getLong(5);
                long _tmpTimeDailyVLong = _cursor.getLong(6);
                long _tmpTimeWeeklyVLong = _cursor.getLong(7);
                // Columns 8 and 9 are monthV and yearV, read as int; the other eight are read as
                // long.
                int _tmpMonthV = _cursor.getInt(8);
                int _tmpYearV = _cursor.getInt(9);
                _result.add(new ActivityClockSummary(_tmpNumberActivity, _tmpLengthClockNoStudyAll,
                        _tmpLengthClockNecessary, _tmpLengthClockNoNecessary,
                        _tmpLengthClockImmediate, _tmpLengthClockNoImmediate,
                        _tmpTimeDailyVLong, _tmpTimeWeeklyVLong, _tmpMonthV, _tmpYearV));
            }

            return _result;
        } finally {
            // Closing in finally frees the cursor even when a read or a constructor call throws.
            _cursor.close();
        }
    }

    public TmsNoStudyDayRange(TmsDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final TmsDaoImpl dao;
    public final RoomSQLiteQuery statement;
}

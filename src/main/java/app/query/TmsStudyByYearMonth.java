/*
 * Executes the query built by getStudyByYearMonth and returns one DataRow per cursor row, reading
 * columns 0 to 10 in the study SELECT order. Its finalize passes the query to t() only when the
 * collector reclaims the callable.
 */
package app.query;

import android.database.Cursor;

import app.alarm.task.RoomSQLiteQuery;
import app.model.DataRow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TmsStudyByYearMonth implements Callable<List<DataRow>> {
    public TmsStudyByYearMonth(TmsDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        statement.t();
    }

    public final List<DataRow> call() throws Exception {
        Cursor cur = dao.database.query(statement);
        try {
            int count = cur.getCount();
            // Presized from getCount; a month with no study rows yields an empty list.
            List result = new ArrayList(count);
            while (cur.moveToNext()) {
                long activity = cur.getLong(0);
                long studyClockTest = cur.getLong(1);
                long studyClockDescription = cur.getLong(2);
                long studyClockAll = cur.getLong(3);
                int numberTestSolved = cur.getInt(4);
                int numberTestFalse = cur.getInt(5);
                int sheet = cur.getInt(6);
                int qualityStudyTest = cur.getInt(7);
                int qualityStudyDescription = cur.getInt(8);
                int qualityStudyAll = cur.getInt(9);
                int visibility = cur.getInt(10);
                // The constructor takes visibility (column 10) second, after activity, so for
                // example activity 6 with visibility 2 gives DataRow(6, 2, ...).
                result.add(new DataRow(activity, visibility, studyClockTest, studyClockDescription, studyClockAll, numberTestSolved,
                        numberTestFalse, sheet, qualityStudyTest, qualityStudyDescription, qualityStudyAll));
            }
            return result;
        } finally {
            // Closed in finally, whether the loop completes or a read throws.
            cur.close();
        }
    }

    public final TmsDaoImpl dao;
    public final RoomSQLiteQuery statement;
}

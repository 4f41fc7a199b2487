/*
 * Runs the query from getStudyByWeek and maps each cursor row to a DataRow, reading the eleven
 * study columns by position in SELECT order. The query is handed to t() only from finalize, when
 * the collector reclaims this object.
 */
package app.query;

import android.database.Cursor;

import app.alarm.task.RoomSQLiteQuery;
import app.model.DataRow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TmsStudyByWeek implements Callable<List<DataRow>> {
    public TmsStudyByWeek(TmsDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        statement.t();
    }

    public List<DataRow> call() throws Exception {
        Cursor cur = dao.database.query(statement);
        try {
            int count = cur.getCount();
            // The list is presized from the row count and returned empty when no rows match.
            List result = new ArrayList(count);
            for (; cur.moveToNext(); ) {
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
                // Visibility comes from column 10 yet goes second into DataRow; activity 4 with
                // visibility 1 becomes DataRow(4, 1, ...).
                result.add(new DataRow(activity, visibility, studyClockTest, studyClockDescription, studyClockAll,
                        numberTestSolved, numberTestFalse, sheet, qualityStudyTest, qualityStudyDescription, qualityStudyAll));
            }
            return result;
        } finally {
            // The cursor is closed on every path out of the try.
            cur.close();
        }
    }

    public final TmsDaoImpl dao;
    public final RoomSQLiteQuery statement;
}

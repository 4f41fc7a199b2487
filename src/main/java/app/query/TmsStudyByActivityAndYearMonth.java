/*
 * Executes the query from getStudyByActivityAndYearMonth and collects one DataRow per cursor row,
 * reading the eleven study columns by position 0 to 10. finalize passes the held query to t()
 * whenever the collector reclaims this callable.
 */
package app.query;

import android.database.Cursor;

import app.alarm.task.RoomSQLiteQuery;
import app.model.DataRow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TmsStudyByActivityAndYearMonth implements Callable<List<DataRow>> {
    public TmsStudyByActivityAndYearMonth(TmsDaoImpl dao, RoomSQLiteQuery statement) {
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
            // getCount only presizes the list; no matching rows means an empty list.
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
                // The constructor takes visibility (column 10) second, right after activity, so
                // its argument order differs from the column order.
                result.add(new DataRow(activity, visibility, studyClockTest, studyClockDescription, studyClockAll,
                        numberTestSolved, numberTestFalse, sheet, qualityStudyTest, qualityStudyDescription, qualityStudyAll));
            }
            return result;
        } finally {
            // Closing here runs on every exit, so no cursor is left open after an exception.
            cur.close();
        }
    }

    public final TmsDaoImpl dao;
    public final RoomSQLiteQuery statement;
}

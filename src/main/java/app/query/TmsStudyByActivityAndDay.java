/*
 * Runs the query built by getStudyByActivityAndDay on the DAO's database and returns one DataRow
 * per cursor row, reading the eleven study columns by position. The finalizer passes the query to
 * t() only when the collector reclaims this callable.
 */
package app.query;

import android.database.Cursor;

import app.alarm.task.RoomSQLiteQuery;
import app.model.DataRow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TmsStudyByActivityAndDay implements Callable<List<DataRow>> {
    public TmsStudyByActivityAndDay(TmsDaoImpl dao, RoomSQLiteQuery statement) {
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
            // Capacity comes from getCount; zero rows give an empty list.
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
                // Column 10 (isPublicOrPrivate) is passed as the second DataRow argument, so a row
                // with activity 5 and visibility 1 becomes DataRow(5, 1, ...).
                result.add(new DataRow(activity, visibility, studyClockTest, studyClockDescription,
                        studyClockAll, numberTestSolved, numberTestFalse, sheet, qualityStudyTest, qualityStudyDescription, qualityStudyAll));
            }
            return result;
        } finally {
            // Closed in finally, so the cursor is released on both return and exception.
            cur.close();
        }
    }

    public final TmsDaoImpl dao;
    public final RoomSQLiteQuery statement;
}

/*
 * Runs the query from getStudyByActivityAndWeek and builds one DataRow per row, reading columns 0
 * to 10 by position in the study SELECT order. The held query reaches t() only in finalize, when
 * the collector reclaims this object.
 */
package app.query;

import android.database.Cursor;

import app.alarm.task.RoomSQLiteQuery;
import app.model.DataRow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TmsStudyByActivityAndWeek implements Callable<List<DataRow>> {
    public TmsStudyByActivityAndWeek(TmsDaoImpl dao, RoomSQLiteQuery statement) {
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
            // Sized by the row count; an empty result returns an empty list, not null.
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
                // Visibility, read last from column 10, becomes the second constructor argument;
                // for example, activity 3 with visibility 2 gives DataRow(3, 2, ...).
                result.add(new DataRow(activity, visibility, studyClockTest, studyClockDescription, studyClockAll,
                        numberTestSolved, numberTestFalse, sheet, qualityStudyTest, qualityStudyDescription, qualityStudyAll));
            }
            return result;
        } finally {
            // The finally block closes the cursor whether mapping finishes or throws.
            cur.close();
        }
    }

    public final TmsDaoImpl dao;
    public final RoomSQLiteQuery statement;
}

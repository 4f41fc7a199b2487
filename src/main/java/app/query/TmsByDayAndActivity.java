/*
 * Reads at most one TmsRecord for a prepared query and fails with an EmptyResultSetException when
 * no row comes back. call() takes a cursor from the DAO's database for the query and resolves
 * every column position by name. It reads only the first row, field by field, into the record's
 * constructor. The cursor is closed in finally on every path. The query object is kept until the
 * callable is finalized, and only then is query.t() invoked.
 */
package app.query;

import android.database.Cursor;

import app.model.TmsRecord;

import app.alarm.task.w_2;

import java.util.concurrent.Callable;

public final class TmsByDayAndActivity implements Callable<TmsRecord> {
  public final TmsDaoImpl dao;
  /**
   * The same query object is read in call(), both to get the cursor and for the error message, and
   * again in finalize, so the callable must not outlive any other use of it.
   */
  public final w_2 query;

  public TmsByDayAndActivity(TmsDaoImpl dao, w_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final TmsRecord call() throws Exception {
    // The cursor is obtained before the try, so if this call throws there is no cursor to close.
    Cursor cursor = dao.database.j(query);
    TmsRecord result;
    try {
      // Each position is looked up by column name once, before any row is read, and then passed
      // straight to the cursor getters below, so reads do not depend on the column order the query
      // selects.
      int idIndex = k1.b_2.a(cursor, "id");
      int idServerIndex = k1.b_2.a(cursor, "idServer");
      int isStudyNoStudyIndex = k1.b_2.a(cursor, "isStudyNoStudy");
      int nameActivityIndex = k1.b_2.a(cursor, "nameActivity");
      int numberActivityIndex = k1.b_2.a(cursor, "numberActivity");
      int isPublicOrPrivateIndex = k1.b_2.a(cursor, "isPublicOrPrivate");
      int lengthClockStudyTestIndex = k1.b_2.a(cursor, "lengthClockStudyTest");
      int lengthClockStudyDescriptionIndex = k1.b_2.a(cursor, "lengthClockStudyDescription");
      int lengthClockStudyAllIndex = k1.b_2.a(cursor, "lengthClockStudyAll");
      int numberSolvedTestIndex = k1.b_2.a(cursor, "numberSolvedTest");
      int numberSolvedTestFalseIndex = k1.b_2.a(cursor, "numberSolvedTestFalse");
      int numberSheetIndex = k1.b_2.a(cursor, "numberSheet");
      int averageQualityStudyTestIndex = k1.b_2.a(cursor, "averageQualityStudyTest");
      int averageQualityStudyDescriptionIndex = k1.b_2.a(cursor, "averageQualityStudyDescription");
      int averageQualityStudyAllIndex = k1.b_2.a(cursor, "averageQualityStudyAll");
      int lengthClockNoStudyAllIndex = k1.b_2.a(cursor, "lengthClockNoStudyAll");
      int lengthClockNecessaryIndex = k1.b_2.a(cursor, "lengthClockNecessary");
      int lengthClockNoNecessaryIndex = k1.b_2.a(cursor, "lengthClockNoNecessary");
      int lengthClockImmediateIndex = k1.b_2.a(cursor, "lengthClockImmediate");
      int lengthClockNoImmediateIndex = k1.b_2.a(cursor, "lengthClockNoImmediate");
      int timeDailyVLongIndex = k1.b_2.a(cursor, "timeDailyVLong");
      int timeDailyVTxtIndex = k1.b_2.a(cursor, "timeDailyVTxt");
      int timeWeeklyVLongIndex = k1.b_2.a(cursor, "timeWeeklyVLong");
      int timeWeeklyVTxtIndex = k1.b_2.a(cursor, "timeWeeklyVTxt");
      int monthVIndex = k1.b_2.a(cursor, "monthV");
      int yearVIndex = k1.b_2.a(cursor, "yearV");
      int isSendToServerIndex = k1.b_2.a(cursor, "isSendToServer");
      int timeZoneDeviceIndex = k1.b_2.a(cursor, "timeZoneDevice");
      // result stays null unless moveToFirst finds a row, and that null is the signal for the
      // empty-result throw below.
      result = null;
      // Only the first row is turned into a record; any further rows the query returns are
      // ignored.
      if (cursor.moveToFirst()) {
        long id = cursor.getLong(idIndex);
        long idServer = cursor.getLong(idServerIndex);
        int isStudyNoStudy = cursor.getInt(isStudyNoStudyIndex);
        // The four text columns are checked with isNull and left null in the record, while the
        // numeric columns are read directly with no null check.
        String nameActivity =
            cursor.isNull(nameActivityIndex) ? null : cursor.getString(nameActivityIndex);
        long numberActivity = cursor.getLong(numberActivityIndex);
        int isPublicOrPrivate = cursor.getInt(isPublicOrPrivateIndex);
        long lengthClockStudyTest = cursor.getLong(lengthClockStudyTestIndex);
        long lengthClockStudyDescription = cursor.getLong(lengthClockStudyDescriptionIndex);
        long lengthClockStudyAll = cursor.getLong(lengthClockStudyAllIndex);
        int numberSolvedTest = cursor.getInt(numberSolvedTestIndex);
        int numberSolvedTestFalse = cursor.getInt(numberSolvedTestFalseIndex);
        int numberSheet = cursor.getInt(numberSheetIndex);
        int averageQualityStudyTest = cursor.getInt(averageQualityStudyTestIndex);
        int averageQualityStudyDescription = cursor.getInt(averageQualityStudyDescriptionIndex);
        int averageQualityStudyAll = cursor.getInt(averageQualityStudyAllIndex);
        long lengthClockNoStudyAll = cursor.getLong(lengthClockNoStudyAllIndex);
        long lengthClockNecessary = cursor.getLong(lengthClockNecessaryIndex);
        long lengthClockNoNecessary = cursor.getLong(lengthClockNoNecessaryIndex);
        long lengthClockImmediate = cursor.getLong(lengthClockImmediateIndex);
        long lengthClockNoImmediate = cursor.getLong(lengthClockNoImmediateIndex);
        long timeDailyVLong = cursor.getLong(timeDailyVLongIndex);
        String timeDailyVTxt;
        if (cursor.isNull(timeDailyVTxtIndex)) {
          timeDailyVTxt = null;
        } else {
          timeDailyVTxt = cursor.getString(timeDailyVTxtIndex);
        }
        long timeWeeklyVLong = cursor.getLong(timeWeeklyVLongIndex);
        String timeWeeklyVTxt;
        if (cursor.isNull(timeWeeklyVTxtIndex)) {
          timeWeeklyVTxt = null;
        } else {
          timeWeeklyVTxt = cursor.getString(timeWeeklyVTxtIndex);
        }
        int monthV = cursor.getInt(monthVIndex);
        int yearV = cursor.getInt(yearVIndex);
        // Stored as an integer: 0 gives false, and any other value, for example 1 or 2, gives
        // true.
        boolean isSendToServer = cursor.getInt(isSendToServerIndex) != 0;
        String timeZoneDevice = null;
        if (!cursor.isNull(timeZoneDeviceIndex)) {
          timeZoneDevice = cursor.getString(timeZoneDeviceIndex);
        }
        // The arguments must keep the constructor's parameter order, since many neighbours share a
        // type (several longs, then ints) and a swap would still compile.
        result = new TmsRecord(id, idServer, isStudyNoStudy, nameActivity, numberActivity,
            isPublicOrPrivate, lengthClockStudyTest, lengthClockStudyDescription, lengthClockStudyAll,
            numberSolvedTest, numberSolvedTestFalse, numberSheet, averageQualityStudyTest,
            averageQualityStudyDescription, averageQualityStudyAll, lengthClockNoStudyAll,
            lengthClockNecessary, lengthClockNoNecessary, lengthClockImmediate, lengthClockNoImmediate,
            timeDailyVLong, timeDailyVTxt, timeWeeklyVLong, timeWeeklyVTxt, monthV, yearV,
            isSendToServer, timeZoneDevice);
      }
      // The throw sits inside the try, so the cursor is still closed before the exception leaves
      // call().
      if (result == null) {
        throw new androidx.room.rxjava3.EmptyResultSetException(new StringBuilder("Query returned empty result set: ").append(query.a).toString());
      }
    } finally {
      cursor.close();
    }
    return result;
  }

  @Override
  public final void finalize() {
    query.t();
  }
}

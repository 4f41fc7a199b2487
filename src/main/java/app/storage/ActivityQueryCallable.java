/*
 * Callable that runs a query expected to match a single activity row and maps that row into an
 * ActivityEntity. call runs the held query on the DAO's database, looks up all 36 column indices
 * by name, reads the first row column by column with type conversions, and builds the entity from
 * those 36 values in constructor order. An empty result is raised as EmptyResultSetException
 * instead of being returned as null, and the cursor is closed whether mapping succeeds or throws.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.rxjava3.EmptyResultSetException;
import app.alarm.task.w_2;
import androidx.room.util.CursorUtil;

import java.util.List;
import java.util.concurrent.Callable;

import app.tabledetail.ActivityEntity;
import json.ObjectListJson;

public final class ActivityQueryCallable implements Callable {
  /**
   * The query to run; its getSql text is quoted in the empty-result exception message.
   */
  public final w_2 query;

  /**
   * Owning DAO, used here only for its __db database handle.
   */
  public final TdsDaoImpl this$0;

  public ActivityQueryCallable(TdsDaoImpl tdsDaoImpl, w_2 query) {
    this$0 = tdsDaoImpl;
    this.query = query;
  }

  // Returns the pooled query once this callable is collected.
  @Override public void finalize() {
    query.release();
  }

  /**
   * Returns the mapped entity or throws; the null check below means it never returns null.
   */
  @Override
  public Object call( ) throws Exception {
    ActivityEntity _result = null;
    // The cursor is opened before the try, so if the query call itself throws there is no cursor
    // to close.
    Cursor _cursor = this$0.__db.query(query);
    try {
      // Indices are found by column name, so column order in the SQL does not matter; a lookup
      // fails if a named column is absent, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdServerDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idServer");
      final int _cursorIndexOfIdParentTimerDb2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idParentTimer");
      // The selectedRv column is read below as an int and turned into a boolean, whatever the
      // index variable's suffix says.
      final int _cursorIndexOfSelectedRV_String = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedRv");
      final int _cursorIndexOfIsEnterDataOrSearchData = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterData");
      final int _cursorIndexOfIsWayTimerAlarmManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isWayTimerAlarmManual");
      final int _cursorIndexOfIsStudyNoStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudyNoStudy");
      final int _cursorIndexOfIsCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalculate");
      final int _cursorIndexOfNameActivityDb2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameActivity");
      final int _cursorIndexOfEffectPercentNoStudyDb2 = CursorUtil.getColumnIndexOrThrow(_cursor, "effectPercentNoStudy");
      final int _cursorIndexOfNumberActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "numberActivity");
      final int _cursorIndexOfStartTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeLong");
      final int _cursorIndexOfStartTimeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeTxt");
      final int _cursorIndexOfEndTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeLong");
      final int _cursorIndexOfEndTimeTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeTxt");
      final int _cursorIndexOfQualityStudyActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityStudy");
      final int _cursorIndexOfIsTestDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestDescription");
      final int _cursorIndexOfIsPublicOrPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublicOrPrivate");
      final int _cursorIndexOfIsTypeTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypeTest");
      final int _cursorIndexOfIsRegisterTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisterTest");
      final int _cursorIndexOfLengthTimeRunActivityBetweenStudys = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthTimeRunActivity");
      final int _cursorIndexOfLengthTimeStopBetweenStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthTimeRestBetweenStudy");
      final int _cursorIndexOfIsNecessaryNoNecessary = CursorUtil.getColumnIndexOrThrow(_cursor, "isNecessaryNoNecessary");
      final int _cursorIndexOfIsImmediateNoImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "isImmediateNoImmediate");
      final int _cursorIndexOfNumberSolvedTest = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSolvedTest");
      final int _cursorIndexOfNumberSolvedTestFalse = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSolvedTestFalse");
      final int _cursorIndexOfNumberSheetDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSheetDescription");
      // Index variable names differ from the column names here (timeDailyVLong, timeWeeklyVLong,
      // monthV, yearV), so any schema change must follow the string literals, not the variable
      // names.
      final int _cursorIndexOfDailyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDailyVLong");
      final int _cursorIndexOfDailyDateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDailyVTxt");
      final int _cursorIndexOfWeeklyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWeeklyVLong");
      final int _cursorIndexOfWeeklyDateTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWeeklyVTxt");
      final int _cursorIndexOfMonthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "monthV");
      final int _cursorIndexOfYearDate = CursorUtil.getColumnIndexOrThrow(_cursor, "yearV");
      final int _cursorIndexOfIsSendToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendToServer");
      final int _cursorIndexOfTimeRegisterInfAll = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRegisterInfo");
      final int _cursorIndexOfIdTimeZoneDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneDevice");
      // Only the first row is mapped and any further rows are ignored; with no rows _result stays
      // null and the check after this block throws.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIdServerDb;
        _tmpIdServerDb = _cursor.getLong(_cursorIndexOfIdServerDb);
        final long _tmpIdParentTimerDb;
        _tmpIdParentTimerDb = _cursor.getLong(_cursorIndexOfIdParentTimerDb2);
        final boolean _tmpSelectedRV;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelectedRV_String);
        // SQLite has no boolean type, so flags are stored as integers and any non-zero value
        // counts as true: 1 or 2 gives true, and only 0 gives false.
        _tmpSelectedRV = _tmp != 0;
        final boolean _tmpIsEnterDataOrSearchData;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnterDataOrSearchData);
        _tmpIsEnterDataOrSearchData = _tmp_1 != 0;
        final int _tmpIsWayTimerAlarmManual;
        // Unlike the boolean flags, this and the other plain int columns are passed through
        // unchanged, keeping whatever numeric code is stored.
        _tmpIsWayTimerAlarmManual = _cursor.getInt(_cursorIndexOfIsWayTimerAlarmManual);
        final int _tmpIsStudyNoStudy;
        _tmpIsStudyNoStudy = _cursor.getInt(_cursorIndexOfIsStudyNoStudy);
        final boolean _tmpIsCalculate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCalculate);
        _tmpIsCalculate = _tmp_2 != 0;
        final String _tmpNameActivityDb;
        // Text columns are checked with isNull first, so an SQL NULL becomes a Java null instead
        // of being read as text.
        if (_cursor.isNull(_cursorIndexOfNameActivityDb2)) {
          _tmpNameActivityDb = null;
        } else {
          _tmpNameActivityDb = _cursor.getString(_cursorIndexOfNameActivityDb2);
        }
        final List<Integer> _tmpEffectPercentNoStudyDb;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEffectPercentNoStudyDb2)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEffectPercentNoStudyDb2);
        }
        // effectPercentNoStudy holds JSON text that ObjectListJson converts into a List of
        // Integer; a NULL column reaches the converter as a null string, so the list is whatever
        // the converter returns for null.
        _tmpEffectPercentNoStudyDb = ObjectListJson.fromJson(_tmp_3);
        final long _tmpNumberActivity;
        // Numeric columns are read with getLong or getInt and, unlike the text columns, without an
        // isNull check.
        _tmpNumberActivity = _cursor.getLong(_cursorIndexOfNumberActivity);
        final long _tmpStartTimeLong;
        _tmpStartTimeLong = _cursor.getLong(_cursorIndexOfStartTimeLong);
        final String _tmpStartTimeTxt;
        if (_cursor.isNull(_cursorIndexOfStartTimeTxt)) {
          _tmpStartTimeTxt = null;
        } else {
          _tmpStartTimeTxt = _cursor.getString(_cursorIndexOfStartTimeTxt);
        }
        final long _tmpEndTimeLong;
        _tmpEndTimeLong = _cursor.getLong(_cursorIndexOfEndTimeLong);
        final String _tmpEndTimeTxt;
        if (_cursor.isNull(_cursorIndexOfEndTimeTxt)) {
          _tmpEndTimeTxt = null;
        } else {
          _tmpEndTimeTxt = _cursor.getString(_cursorIndexOfEndTimeTxt);
        }
        final int _tmpQualityStudyActivity;
        _tmpQualityStudyActivity = _cursor.getInt(_cursorIndexOfQualityStudyActivity);
        final int _tmpIsTestDescription;
        _tmpIsTestDescription = _cursor.getInt(_cursorIndexOfIsTestDescription);
        final int _tmpIsPublicOrPrivate;
        _tmpIsPublicOrPrivate = _cursor.getInt(_cursorIndexOfIsPublicOrPrivate);
        final int _tmpIsTypeTest;
        _tmpIsTypeTest = _cursor.getInt(_cursorIndexOfIsTypeTest);
        final boolean _tmpIsRegisterTest;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRegisterTest);
        _tmpIsRegisterTest = _tmp_4 != 0;
        final long _tmpLengthTimeRunActivityBetweenStudys;
        _tmpLengthTimeRunActivityBetweenStudys = _cursor.getLong(_cursorIndexOfLengthTimeRunActivityBetweenStudys);
        final long _tmpLengthTimeStopBetweenStudy;
        _tmpLengthTimeStopBetweenStudy = _cursor.getLong(_cursorIndexOfLengthTimeStopBetweenStudy);
        final int _tmpIsNecessaryNoNecessary;
        _tmpIsNecessaryNoNecessary = _cursor.getInt(_cursorIndexOfIsNecessaryNoNecessary);
        final int _tmpIsImmediateNoImmediate;
        _tmpIsImmediateNoImmediate = _cursor.getInt(_cursorIndexOfIsImmediateNoImmediate);
        final int _tmpNumberSolvedTest;
        _tmpNumberSolvedTest = _cursor.getInt(_cursorIndexOfNumberSolvedTest);
        final int _tmpNumberSolvedTestFalse;
        _tmpNumberSolvedTestFalse = _cursor.getInt(_cursorIndexOfNumberSolvedTestFalse);
        final int _tmpNumberSheetDescription;
        _tmpNumberSheetDescription = _cursor.getInt(_cursorIndexOfNumberSheetDescription);
        final long _tmpDailyDate;
        // Date values come in pairs, a long and a nullable text form, read from separate columns;
        // nothing here checks that the two agree.
        _tmpDailyDate = _cursor.getLong(_cursorIndexOfDailyDate);
        final String _tmpDailyDateTxt;
        if (_cursor.isNull(_cursorIndexOfDailyDateTxt)) {
          _tmpDailyDateTxt = null;
        } else {
          _tmpDailyDateTxt = _cursor.getString(_cursorIndexOfDailyDateTxt);
        }
        final long _tmpWeeklyDate;
        _tmpWeeklyDate = _cursor.getLong(_cursorIndexOfWeeklyDate);
        final String _tmpWeeklyDateTxt;
        if (_cursor.isNull(_cursorIndexOfWeeklyDateTxt)) {
          _tmpWeeklyDateTxt = null;
        } else {
          _tmpWeeklyDateTxt = _cursor.getString(_cursorIndexOfWeeklyDateTxt);
        }
        final int _tmpMonthDate;
        _tmpMonthDate = _cursor.getInt(_cursorIndexOfMonthDate);
        final int _tmpYearDate;
        _tmpYearDate = _cursor.getInt(_cursorIndexOfYearDate);
        final boolean _tmpIsSendToServer;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSendToServer);
        _tmpIsSendToServer = _tmp_5 != 0;
        final String _tmpTimeRegisterInfAll;
        if (_cursor.isNull(_cursorIndexOfTimeRegisterInfAll)) {
          _tmpTimeRegisterInfAll = null;
        } else {
          _tmpTimeRegisterInfAll = _cursor.getString(_cursorIndexOfTimeRegisterInfAll);
        }
        final String _tmpIdTimeZoneDevice;
        if (_cursor.isNull(_cursorIndexOfIdTimeZoneDevice)) {
          _tmpIdTimeZoneDevice = null;
        } else {
          _tmpIdTimeZoneDevice = _cursor.getString(_cursorIndexOfIdTimeZoneDevice);
        }
        // Argument order must match the ActivityEntity constructor exactly; many neighbouring
        // values share a type (long, int, boolean, String), so two swapped arguments would still
        // compile and would silently mix up fields.
        _result = new ActivityEntity(_tmpId,_tmpIdServerDb,_tmpIdParentTimerDb,_tmpSelectedRV,_tmpIsEnterDataOrSearchData,_tmpIsWayTimerAlarmManual,_tmpIsStudyNoStudy,_tmpIsCalculate,_tmpNameActivityDb,_tmpEffectPercentNoStudyDb,_tmpNumberActivity,_tmpStartTimeLong,_tmpStartTimeTxt,_tmpEndTimeLong,_tmpEndTimeTxt,_tmpQualityStudyActivity,_tmpIsTestDescription,_tmpIsPublicOrPrivate,_tmpIsTypeTest,_tmpIsRegisterTest,_tmpLengthTimeRunActivityBetweenStudys,_tmpLengthTimeStopBetweenStudy,_tmpIsNecessaryNoNecessary,_tmpIsImmediateNoImmediate,_tmpNumberSolvedTest,_tmpNumberSolvedTestFalse,_tmpNumberSheetDescription,_tmpDailyDate,_tmpDailyDateTxt,_tmpWeeklyDate,_tmpWeeklyDateTxt,_tmpMonthDate,_tmpYearDate,_tmpIsSendToServer,_tmpTimeRegisterInfAll,_tmpIdTimeZoneDevice);
      }
      if(_result == null) {
        // The message carries the SQL from getSql, so the statement that matched nothing can be
        // identified from the exception.
        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor whether mapping returned a result, hit the
      // empty-result exception, or failed on a column lookup.
      _cursor.close();
    }
  }
}

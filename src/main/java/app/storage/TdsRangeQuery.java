/*
 * Turns every row of a TDS cursor into an ActivityEntity and returns them as a list in cursor
 * order. All 36 column indexes are fetched by name through b_2.a once, before the loop. Each row
 * is then read by index, converted and passed to the 36-argument ActivityEntity constructor in the
 * field order that TdsInsertAdapter writes. TdsDaoImpl builds it both for the overlap query and
 * for the per-day, per-activity query sorted by start time, so the rows seen depend on the
 * statement given. The cursor is closed in a finally block.
 */
package app.storage;

import android.database.Cursor;

import app.alarm.task.w_2;
import json.ObjectListJson;
import k1.b_2;
import app.tabledetail.ActivityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Hämtar TDS-rader som överlappar intervallet:
 * endTimeLong > start OCH startTimeLong < end.
 */
public final class TdsRangeQuery implements Callable<List<ActivityEntity>> {
  /**
   * dao gives access to __db, which supplies the cursor. statement is the filled query whose rows
   * are read, and finalize calls t on it.
   */
  public final TdsDaoImpl dao;
  public final w_2 statement;

    public TdsRangeQuery(TdsDaoImpl dao,w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * A query with no rows returns an empty list. Unlike the count callables, an empty result
     * raises no exception here.
     */
    @Override
    public List<ActivityEntity> call() throws Exception {
        final Cursor _cursor = dao.__db.j(statement);
        try {
            // Looking up indexes by column name makes the mapping independent of the column order
            // of SELECT *. Doing it before the loop means each name is looked up once per call,
            // not once per row.
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfIdServer = b_2.a(_cursor, "idServer");
            final int _cursorIndexOfIdParentTimer = b_2.a(_cursor, "idParentTimer");
            final int _cursorIndexOfSelectedRv = b_2.a(_cursor, "selectedRv");
            final int _cursorIndexOfIsEnterData = b_2.a(_cursor, "isEnterData");
            final int _cursorIndexOfIsWayTimerAlarmManual = b_2.a(_cursor, "isWayTimerAlarmManual");
            final int _cursorIndexOfIsStudyNoStudy = b_2.a(_cursor, "isStudyNoStudy");
            final int _cursorIndexOfIsCalculate = b_2.a(_cursor, "isCalculate");
            final int _cursorIndexOfNameActivity = b_2.a(_cursor, "nameActivity");
            final int _cursorIndexOfEffectPercentNoStudy = b_2.a(_cursor, "effectPercentNoStudy");
            final int _cursorIndexOfNumberActivity = b_2.a(_cursor, "numberActivity");
            final int _cursorIndexOfStartTimeLong = b_2.a(_cursor, "startTimeLong");
            final int _cursorIndexOfStartTimeTxt = b_2.a(_cursor, "startTimeTxt");
            final int _cursorIndexOfEndTimeLong = b_2.a(_cursor, "endTimeLong");
            final int _cursorIndexOfEndTimeTxt = b_2.a(_cursor, "endTimeTxt");
            final int _cursorIndexOfQualityStudy = b_2.a(_cursor, "qualityStudy");
            final int _cursorIndexOfIsTestDescription = b_2.a(_cursor, "isTestDescription");
            final int _cursorIndexOfIsPublicOrPrivate = b_2.a(_cursor, "isPublicOrPrivate");
            final int _cursorIndexOfIsTypeTest = b_2.a(_cursor, "isTypeTest");
            final int _cursorIndexOfIsRegisterTest = b_2.a(_cursor, "isRegisterTest");
            final int _cursorIndexOfLengthTimeRunActivity = b_2.a(_cursor, "lengthTimeRunActivity");
            final int _cursorIndexOfLengthTimeRestBetweenStudy = b_2.a(_cursor, "lengthTimeRestBetweenStudy");
            final int _cursorIndexOfIsNecessaryNoNecessary = b_2.a(_cursor, "isNecessaryNoNecessary");
            final int _cursorIndexOfIsImmediateNoImmediate = b_2.a(_cursor, "isImmediateNoImmediate");
            final int _cursorIndexOfNumberSolvedTest = b_2.a(_cursor, "numberSolvedTest");
            final int _cursorIndexOfNumberSolvedTestFalse = b_2.a(_cursor, "numberSolvedTestFalse");
            final int _cursorIndexOfNumberSheetDescription = b_2.a(_cursor, "numberSheetDescription");
            final int _cursorIndexOfTimeDailyVLong = b_2.a(_cursor, "timeDailyVLong");
            final int _cursorIndexOfTimeDailyVTxt = b_2.a(_cursor, "timeDailyVTxt");
            final int _cursorIndexOfTimeWeeklyVLong = b_2.a(_cursor, "timeWeeklyVLong");
            final int _cursorIndexOfTimeWeeklyVTxt = b_2.a(_cursor, "timeWeeklyVTxt");
            final int _cursorIndexOfMonthV = b_2.a(_cursor, "monthV");
            final int _cursorIndexOfYearV = b_2.a(_cursor, "yearV");
            final int _cursorIndexOfIsSendToServer = b_2.a(_cursor, "isSendToServer");
            final int _cursorIndexOfTimeRegisterInfo = b_2.a(_cursor, "timeRegisterInfo");
            final int _cursorIndexOfTimeZoneDevice = b_2.a(_cursor, "timeZoneDevice");
            // getCount sizes the list to the number of rows before any row is read.
            final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one,
            // and the loop stops after the last row.
            while (_cursor.moveToNext()) {
                final long _tmpId;
                // id, idServer and idParentTimer are read with getLong without an isNull check,
                // unlike the text columns below.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpIdServer;
                _tmpIdServer = _cursor.getLong(_cursorIndexOfIdServer);
                final long _tmpIdParentTimer;
                _tmpIdParentTimer = _cursor.getLong(_cursorIndexOfIdParentTimer);
                final boolean _tmpSelectedRv;
                final int _tmp;
                // selectedRv is stored as an integer, and any non-zero value becomes true. For
                // example, 1 and 2 both read as true and only 0 reads as false. This mirrors the
                // 1/0 the adapters write.
                _tmp = _cursor.getInt(_cursorIndexOfSelectedRv);
                _tmpSelectedRv = _tmp != 0;
                final boolean _tmpIsEnterData;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnterData);
                _tmpIsEnterData = _tmp_1 != 0;
                // isWayTimerAlarmManual and isStudyNoStudy keep their int values, since the
                // adapters pass them as ints without any boolean conversion.
                final int _tmpIsWayTimerAlarmManual;
                _tmpIsWayTimerAlarmManual = _cursor.getInt(_cursorIndexOfIsWayTimerAlarmManual);
                final int _tmpIsStudyNoStudy;
                _tmpIsStudyNoStudy = _cursor.getInt(_cursorIndexOfIsStudyNoStudy);
                final boolean _tmpIsCalculate;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCalculate);
                _tmpIsCalculate = _tmp_2 != 0;
                final String _tmpNameActivity;
                // Each text column is checked with isNull first, so a stored NULL becomes a Java
                // null. The same check repeats for startTimeTxt, endTimeTxt, timeDailyVTxt,
                // timeWeeklyVTxt, timeRegisterInfo and timeZoneDevice.
                if (_cursor.isNull(_cursorIndexOfNameActivity)) {
                    _tmpNameActivity = null;
                } else {
                    _tmpNameActivity = _cursor.getString(_cursorIndexOfNameActivity);
                }
                final List<Integer> _tmpEffectPercentNoStudy;
                final String _tmp_3;
                // effectPercentNoStudy is read as a string, possibly null, and handed to
                // ObjectListJson.fromJson to rebuild the List<Integer>. What a null string turns
                // into is decided by fromJson.
                if (_cursor.isNull(_cursorIndexOfEffectPercentNoStudy)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEffectPercentNoStudy);
                }
                _tmpEffectPercentNoStudy = ObjectListJson.fromJson(_tmp_3);
                final long _tmpNumberActivity;
                _tmpNumberActivity = _cursor.getLong(_cursorIndexOfNumberActivity);
                final long _tmpStartTimeLong;
                // startTimeLong and endTimeLong are the two columns getTimersBetween compares.
                // startTimeLong also sets the row order for getTimersByDayAndActivity.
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
                final int _tmpQualityStudy;
                // qualityStudy, isTestDescription, isPublicOrPrivate and isTypeTest stay ints. The
                // count and first-unsolved queries only keep rows whose isTestDescription is 1.
                _tmpQualityStudy = _cursor.getInt(_cursorIndexOfQualityStudy);
                final int _tmpIsTestDescription;
                _tmpIsTestDescription = _cursor.getInt(_cursorIndexOfIsTestDescription);
                final int _tmpIsPublicOrPrivate;
                _tmpIsPublicOrPrivate = _cursor.getInt(_cursorIndexOfIsPublicOrPrivate);
                final int _tmpIsTypeTest;
                _tmpIsTypeTest = _cursor.getInt(_cursorIndexOfIsTypeTest);
                final boolean _tmpIsRegisterTest;
                final int _tmp_4;
                // isRegisterTest becomes a boolean by the same non-zero rule. The queries in
                // TdsDaoImpl compare this column with the literal 1, so a stored 2 would read as
                // true here but fail those filters.
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsRegisterTest);
                _tmpIsRegisterTest = _tmp_4 != 0;
                final long _tmpLengthTimeRunActivity;
                // The two length columns are longs. The counters and flags from
                // isNecessaryNoNecessary through numberSheetDescription are ints.
                _tmpLengthTimeRunActivity = _cursor.getLong(_cursorIndexOfLengthTimeRunActivity);
                final long _tmpLengthTimeRestBetweenStudy;
                _tmpLengthTimeRestBetweenStudy = _cursor.getLong(_cursorIndexOfLengthTimeRestBetweenStudy);
                final int _tmpIsNecessaryNoNecessary;
                _tmpIsNecessaryNoNecessary = _cursor.getInt(_cursorIndexOfIsNecessaryNoNecessary);
                final int _tmpIsImmediateNoImmediate;
                _tmpIsImmediateNoImmediate = _cursor.getInt(_cursorIndexOfIsImmediateNoImmediate);
                final int _tmpNumberSolvedTest;
                // numberSolvedTest is the counter that the unsolved queries require to be 0.
                _tmpNumberSolvedTest = _cursor.getInt(_cursorIndexOfNumberSolvedTest);
                final int _tmpNumberSolvedTestFalse;
                _tmpNumberSolvedTestFalse = _cursor.getInt(_cursorIndexOfNumberSolvedTestFalse);
                final int _tmpNumberSheetDescription;
                _tmpNumberSheetDescription = _cursor.getInt(_cursorIndexOfNumberSheetDescription);
                final long _tmpTimeDailyVLong;
                // timeDailyVLong is the value the per-day queries in TdsDaoImpl match against, so
                // rows from getTimersByDayAndActivity all share the value that was passed in.
                _tmpTimeDailyVLong = _cursor.getLong(_cursorIndexOfTimeDailyVLong);
                final String _tmpTimeDailyVTxt;
                if (_cursor.isNull(_cursorIndexOfTimeDailyVTxt)) {
                    _tmpTimeDailyVTxt = null;
                } else {
                    _tmpTimeDailyVTxt = _cursor.getString(_cursorIndexOfTimeDailyVTxt);
                }
                final long _tmpTimeWeeklyVLong;
                _tmpTimeWeeklyVLong = _cursor.getLong(_cursorIndexOfTimeWeeklyVLong);
                final String _tmpTimeWeeklyVTxt;
                if (_cursor.isNull(_cursorIndexOfTimeWeeklyVTxt)) {
                    _tmpTimeWeeklyVTxt = null;
                } else {
                    _tmpTimeWeeklyVTxt = _cursor.getString(_cursorIndexOfTimeWeeklyVTxt);
                }
                final int _tmpMonthV;
                // monthV and yearV are read as ints, matching the int getters the adapters pass at
                // indices 32 and 33.
                _tmpMonthV = _cursor.getInt(_cursorIndexOfMonthV);
                final int _tmpYearV;
                _tmpYearV = _cursor.getInt(_cursorIndexOfYearV);
                final boolean _tmpIsSendToServer;
                final int _tmp_5;
                // isSendToServer is the fifth column stored as 1/0, and it turns back into a
                // boolean by the non-zero rule.
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSendToServer);
                _tmpIsSendToServer = _tmp_5 != 0;
                final String _tmpTimeRegisterInfo;
                if (_cursor.isNull(_cursorIndexOfTimeRegisterInfo)) {
                    _tmpTimeRegisterInfo = null;
                } else {
                    _tmpTimeRegisterInfo = _cursor.getString(_cursorIndexOfTimeRegisterInfo);
                }
                final String _tmpTimeZoneDevice;
                if (_cursor.isNull(_cursorIndexOfTimeZoneDevice)) {
                    _tmpTimeZoneDevice = null;
                } else {
                    _tmpTimeZoneDevice = _cursor.getString(_cursorIndexOfTimeZoneDevice);
                }
                // The argument order must match the ActivityEntity constructor exactly. Swapping
                // two arguments of the same type, such as idServer and idParentTimer, would still
                // compile but would fill the wrong fields.
                _result.add(new ActivityEntity(_tmpId,_tmpIdServer,_tmpIdParentTimer,_tmpSelectedRv,_tmpIsEnterData,_tmpIsWayTimerAlarmManual,_tmpIsStudyNoStudy,_tmpIsCalculate,_tmpNameActivity,_tmpEffectPercentNoStudy,_tmpNumberActivity,_tmpStartTimeLong,_tmpStartTimeTxt,_tmpEndTimeLong,_tmpEndTimeTxt,_tmpQualityStudy,_tmpIsTestDescription,_tmpIsPublicOrPrivate,_tmpIsTypeTest,_tmpIsRegisterTest,_tmpLengthTimeRunActivity,_tmpLengthTimeRestBetweenStudy,_tmpIsNecessaryNoNecessary,_tmpIsImmediateNoImmediate,_tmpNumberSolvedTest,_tmpNumberSolvedTestFalse,_tmpNumberSheetDescription,_tmpTimeDailyVLong,_tmpTimeDailyVTxt,_tmpTimeWeeklyVLong,_tmpTimeWeeklyVTxt,_tmpMonthV,_tmpYearV,_tmpIsSendToServer,_tmpTimeRegisterInfo,_tmpTimeZoneDevice));
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even if a getter or fromJson throws partway
            // through a row. In that case the partly built list is never returned.
            _cursor.close();
        }
    }

    /**
     * statement.t runs only when the collector finalizes this callable, so the statement stays
     * referenced as long as the callable is.
     */
    @Override
    public final void finalize() {
        statement.t();
    }
}

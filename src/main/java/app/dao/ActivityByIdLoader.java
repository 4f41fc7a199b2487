/*
 * Room query callable that maps the first row of its result into a TableMainTimer. It throws
 * EmptyResultSetException, with the SQL in the message, when the query finds no row. The DAO's
 * database runs the prepared query. Columns are found by name, so their order in the SELECT does
 * not matter. The cursor is closed in a finally block whether mapping succeeds or throws, and the
 * query object is released only when the loader is finalized, so call can run repeatedly before
 * then.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.rxjava3.EmptyResultSetException;
import app.alarm.task.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.model2.TableMainTimer;

import java.util.concurrent.Callable;

public final class ActivityByIdLoader implements Callable {
    /**
     * The prepared query with its bound arguments; its sql text also goes into the empty-result
     * message.
     */
    public final RoomSQLiteQuery query;
    /**
     * Holder of the Room database whose query method opens the cursor.
     */
    public final TtmtDao database;

    public ActivityByIdLoader(TtmtDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is opened before the try, so a failing query leaves nothing to close.
        Cursor cursor = this.database.database.query(this.query);
        TableMainTimer  value;

        try {
            // CursorUtil.getColumnIndex returns -1 for a column that is not in the result, so
            // every column named here must be selected by the query.
            int Id = CursorUtil.getColumnIndex(cursor, "id");
            int id = CursorUtil.getColumnIndex(cursor, "idServer");
            int nameActivityIndex = CursorUtil.getColumnIndex(cursor, "nameActivity");
            // Each index variable holds the position of the column named in its own call, not the
            // one its name suggests. For example, nameActivity indexes numberActivity,
            // numberActivity indexes isStudyNoStudy, and i indexes startTimeTimer. The reads below
            // use them with that meaning.
            int nameActivity = CursorUtil.getColumnIndex(cursor, "numberActivity");
            int numberActivity = CursorUtil.getColumnIndex(cursor, "isStudyNoStudy");
            int isStudy = CursorUtil.getColumnIndex(cursor, "isPublicOrPrivate");
            int isNoStudy = CursorUtil.getColumnIndex(cursor, "statusService");
            int i = CursorUtil.getColumnIndex(cursor, "startTimeTimer");
            int timePauseTimerIndex = CursorUtil.getColumnIndex(cursor, "timePauseTimer");
            int counterTimeTotalHolderIndex = CursorUtil.getColumnIndex(cursor, "counterTimeTotalHolder");
            int counterTimeStepHolderIndex = CursorUtil.getColumnIndex(cursor, "counterTimeStepHolder");
            int isTestDescriptionIndex = CursorUtil.getColumnIndex(cursor, "isTestDescription");
            int isNecessaryIndex = CursorUtil.getColumnIndex(cursor, "isNecessaryNoNecessary");
            int isImmediateIndex = CursorUtil.getColumnIndex(cursor, "isImmediateNoImmediate");
            int startTimeLongIndex = CursorUtil.getColumnIndex(cursor, "startTimeLong");
            int startTimeTxtIndex = CursorUtil.getColumnIndex(cursor, "startTimeTxt");
            int endTimeLongIndex = CursorUtil.getColumnIndex(cursor, "endTimeLong");
            int endTimeTxtIndex = CursorUtil.getColumnIndex(cursor, "endTimeTxt");
            int timeDailyVLongIndex = CursorUtil.getColumnIndex(cursor, "timeDailyVLong");
            int timeDailyVTxtIndex = CursorUtil.getColumnIndex(cursor, "timeDailyVTxt");
            int timeWeeklyVLongIndex = CursorUtil.getColumnIndex(cursor, "timeWeeklyVLong");
            int timeWeeklyVTxtIndex = CursorUtil.getColumnIndex(cursor, "timeWeeklyVTxt");
            int monthVIndex = CursorUtil.getColumnIndex(cursor, "monthV");
            int yearVIndex = CursorUtil.getColumnIndex(cursor, "yearV");
            int timeRegisterIndex = CursorUtil.getColumnIndex(cursor, "timeRegister");
            int timeZoneDeviceIndex = CursorUtil.getColumnIndex(cursor, "timeZoneDevice");
            int isSendToServerIndex = CursorUtil.getColumnIndex(cursor, "isSendToServer");
            // Only the first row is mapped and any later rows are ignored; an empty cursor leaves
            // value null.
            if (cursor.moveToFirst()) {
                long idValue = cursor.getLong(Id);
                long idServer = cursor.getLong(id);
                String activityName;
                // Text columns are read only when not NULL, so a SQL NULL becomes a Java null.
                if (cursor.isNull(nameActivityIndex)) {
                    activityName = null;
                } else {
                    activityName = cursor.getString(nameActivityIndex);
                }

                // Numeric columns have no null check; on an SQLite cursor a NULL there reads as 0.
                long activityNumber = cursor.getLong(nameActivity);
                int isStudyNoStudy = cursor.getInt(numberActivity);
                int isPublicOrPrivate = cursor.getInt(isStudy);
                int statusService = cursor.getInt(isNoStudy);
                long startTimeTimer = cursor.getLong(i);
                int timePauseTimer = cursor.getInt(timePauseTimerIndex);
                int counterTimeTotalHolder = cursor.getInt(counterTimeTotalHolderIndex);
                int counterTimeStepHolder = cursor.getInt(counterTimeStepHolderIndex);
                int isTestDescription = cursor.getInt(isTestDescriptionIndex);
                int isNecessaryNoNecessary = cursor.getInt(isNecessaryIndex);
                int isImmediateNoImmediate = cursor.getInt(isImmediateIndex);
                long startTimeLong = cursor.getLong(startTimeLongIndex);
                String startTimeTxt;
                if (cursor.isNull(startTimeTxtIndex)) {
                    startTimeTxt = null;
                } else {
                    startTimeTxt = cursor.getString(startTimeTxtIndex);
                }

                long endTimeLong = cursor.getLong(endTimeLongIndex);
                String endTimeTxt;
                if (cursor.isNull(endTimeTxtIndex)) {
                    endTimeTxt = null;
                } else {
                    endTimeTxt = cursor.getString(endTimeTxtIndex);
                }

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
                long timeRegister = cursor.getLong(timeRegisterIndex);
                String timeZoneDevice;
                if (cursor.isNull(timeZoneDeviceIndex)) {
                    timeZoneDevice = null;
                } else {
                    timeZoneDevice = cursor.getString(timeZoneDeviceIndex);
                }

                boolean isSendToServer;
                // SQLite stores the flag as an integer: 0 maps to false and any other value, such
                // as 1, maps to true.
                if (cursor.getInt(isSendToServerIndex) != 0) {
                    isSendToServer = true;
                } else {
                    isSendToServer = false;
                }

                // The 27 values are passed in the TableMainTimer constructor's parameter order,
                // which must stay aligned with the 27 columns looked up above.
                value = new TableMainTimer(idValue, idServer, activityName, activityNumber, isStudyNoStudy,
                        isPublicOrPrivate, statusService, startTimeTimer, timePauseTimer, counterTimeTotalHolder,
                        counterTimeStepHolder, isTestDescription, isNecessaryNoNecessary, isImmediateNoImmediate,
                        startTimeLong, startTimeTxt, endTimeLong, endTimeTxt, timeDailyVLong, timeDailyVTxt,
                        timeWeeklyVLong, timeWeeklyVTxt, monthV, yearV, timeRegister, timeZoneDevice, isSendToServer);
            } else {
                value = null;
            }

            // A missing row is an error rather than a null result. The message reads "Query
            // returned empty result set: " followed by the query's SQL, and the finally block
            // still closes the cursor.
            if (value == null) {
                StringBuilder message = new StringBuilder();
                message.append("Query returned empty result set: ");
                message.append(this.query.sql);
                throw new EmptyResultSetException(message.toString());

            }
        } finally {
            cursor.close();
        }

        return value;
    }

    @Override
    public final void finalize() {
        // The query is released only here, so its lifetime follows garbage collection of this
        // loader rather than any single call.
        this.query.release();
    }
}

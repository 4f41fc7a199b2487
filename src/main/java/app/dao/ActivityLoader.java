package app.dao;

import android.database.Cursor;

import androidx.room.rxjava3.EmptyResultSetException;
import app.alarm.task.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.model2.TableMainTimer;

import java.util.concurrent.Callable;

/**
 * Same mapping as ActivityByIdLoader: exactly one row, an empty result throws.
 */
public final class ActivityLoader implements Callable {
    public final RoomSQLiteQuery query;
    public final TtmtDao database;

    public ActivityLoader(TtmtDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is closed in the finally block even when the empty-result exception escapes.
        Cursor cursor = this.database.database.query(this.query);
        TableMainTimer value;
        try {
            int Id = CursorUtil.getColumnIndex(cursor, "id");
            int id = CursorUtil.getColumnIndex(cursor, "idServer");
            int nameActivity = CursorUtil.getColumnIndex(cursor, "nameActivity");
            int numberActivity = CursorUtil.getColumnIndex(cursor, "numberActivity");
            // isStudy and isNoStudy hold the isStudyNoStudy and isPublicOrPrivate columns
            // respectively.
            int isStudy = CursorUtil.getColumnIndex(cursor, "isStudyNoStudy");
            int isNoStudy = CursorUtil.getColumnIndex(cursor, "isPublicOrPrivate");
            int statusServiceIndex = CursorUtil.getColumnIndex(cursor, "statusService");
            int startTimeTimerIndex = CursorUtil.getColumnIndex(cursor, "startTimeTimer");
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
            // Only the first row is mapped; extra rows are ignored.
            if (cursor.moveToFirst()) {
                long idValue = cursor.getLong(Id);
                long idServer = cursor.getLong(id);
                String activityName;
                // Nullable text columns are guarded with isNull; numeric NULLs would read as 0.
                if (cursor.isNull(nameActivity)) {
                    activityName = null;
                } else {
                    activityName = cursor.getString(nameActivity);
                }

                long activityNumber = cursor.getLong(numberActivity);
                int isStudyNoStudy = cursor.getInt(isStudy);
                int isPublicOrPrivate = cursor.getInt(isNoStudy);
                int statusService = cursor.getInt(statusServiceIndex);
                long startTimeTimer = cursor.getLong(startTimeTimerIndex);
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
                // Any nonzero integer maps to true.
                if (cursor.getInt(isSendToServerIndex) != 0) {
                    isSendToServer = true;
                } else {
                    isSendToServer = false;
                }

                value = new TableMainTimer(idValue, idServer, activityName, activityNumber, isStudyNoStudy,
                        isPublicOrPrivate, statusService, startTimeTimer, timePauseTimer, counterTimeTotalHolder,
                        counterTimeStepHolder, isTestDescription, isNecessaryNoNecessary, isImmediateNoImmediate,
                        startTimeLong, startTimeTxt, endTimeLong, endTimeTxt, timeDailyVLong, timeDailyVTxt,
                        timeWeeklyVLong, timeWeeklyVTxt, monthV, yearV, timeRegister, timeZoneDevice, isSendToServer);
            } else {
                value = null;
            }

            // True only when the cursor had no rows.
            if (value == null) {
                StringBuilder message = new StringBuilder();
                message.append("Query returned empty result set: ");
                message.append(this.query.sql);
                // The SQL text in the message identifies which query came back empty.
                throw new EmptyResultSetException(message.toString());
            }

        } finally {
            cursor.close();
        }
        return value;
    }

    @Override
    public final void finalize() {
        // Releases the query only when this loader is finalized, so the query must not be shared
        // after.
        this.query.release();
    }
}

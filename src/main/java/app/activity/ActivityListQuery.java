/*
 * Reads every row of a stored query into a list of ActivityEntity objects, one per row, for a
 * Callable caller. call looks up the position of each of the 26 named columns once, then walks the
 * cursor and builds one entity per row. Text cells that are null stay null, and statusActive,
 * hours24 and isSendToServer become booleans by testing for non-zero. The cursor is closed on both
 * the normal and the failing path, and finalize calls t on the query when the task is collected.
 */
package app.activity;

import android.database.Cursor;

import model.activity.ActivityEntity;

import app.alarm.task.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ActivityListQuery implements Callable {
    public final w_2 query;
    public final ActivityDaoImpl dao;

    public ActivityListQuery(ActivityDaoImpl activityDaoImpl, w_2 roomSQLiteQuery) {
        this.dao = activityDaoImpl;
        this.query = roomSQLiteQuery;
    }

    public final Object call() throws Exception {
        // The cursor is obtained before the try, so if j throws there is no cursor yet to close.
        Cursor cursor = this.dao.database.j(this.query);
        try {
            // Positions are resolved by column name once per call, not per row. The constructor
            // below takes them in this same order, so adding a column means adding both a lookup
            // here and an argument there.
            int idIndex = k1.b_2.a(cursor, "id");
            int idServerIndex = k1.b_2.a(cursor, "idServer");
            int nameActivityIndex = k1.b_2.a(cursor, "nameActivity");
            int numberActivityIndex = k1.b_2.a(cursor, "numberActivity");
            int isStudyNoStudyIndex = k1.b_2.a(cursor, "isStudyNoStudy");
            int isPublicOrPrivateIndex = k1.b_2.a(cursor, "isPublicOrPrivate");
            int isTestDescriptionIndex = k1.b_2.a(cursor, "isTestDescription");
            int isNecessaryNoNecessaryIndex = k1.b_2.a(cursor, "isNecessaryNoNecessary");
            int isImmediateNoImmediateIndex = k1.b_2.a(cursor, "isImmediateNoImmediate");
            int statusActiveIndex = k1.b_2.a(cursor, "statusActive");
            int statusEndIndex = k1.b_2.a(cursor, "statusEnd");
            int hours24Index = k1.b_2.a(cursor, "hours24");
            int startTimeLongIndex = k1.b_2.a(cursor, "startTimeLong");
            int startTimeTxtIndex = k1.b_2.a(cursor, "startTimeTxt");
            int endTimeLongIndex = k1.b_2.a(cursor, "endTimeLong");
            int endTimeTxtIndex = k1.b_2.a(cursor, "endTimeTxt");
            int lengthRestIndex = k1.b_2.a(cursor, "lengthRest");
            int lengthStudyIndex = k1.b_2.a(cursor, "lengthStudy");
            int timeDailyVLongIndex = k1.b_2.a(cursor, "timeDailyVLong");
            int timeDailyVTxtIndex = k1.b_2.a(cursor, "timeDailyVTxt");
            int timeWeeklyVLongIndex = k1.b_2.a(cursor, "timeWeeklyVLong");
            int timeWeeklyVTxtIndex = k1.b_2.a(cursor, "timeWeeklyVTxt");
            int monthVIndex = k1.b_2.a(cursor, "monthV");
            int yearVIndex = k1.b_2.a(cursor, "yearV");
            int isSendToServerIndex = k1.b_2.a(cursor, "isSendToServer");
            int timeZoneDeviceIndex = k1.b_2.a(cursor, "timeZoneDevice");
            // The list is sized from getCount so it does not grow while filling; an empty result
            // gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the six text columns are null-checked; numeric and flag columns are read
                // directly. For example a statusActive cell of 1 gives true and 0 gives false,
                // while isStudyNoStudy is kept as the raw int.
                ActivityEntity activityEntity = new ActivityEntity(cursor.getLong(idIndex), cursor.getLong(idServerIndex), cursor.isNull(nameActivityIndex) ? null : cursor.getString(nameActivityIndex), cursor.getLong(numberActivityIndex), cursor.getInt(isStudyNoStudyIndex), cursor.getInt(isPublicOrPrivateIndex), cursor.getInt(isTestDescriptionIndex), cursor.getInt(isNecessaryNoNecessaryIndex), cursor.getInt(isImmediateNoImmediateIndex), cursor.getInt(statusActiveIndex) != 0, cursor.getInt(statusEndIndex), cursor.getInt(hours24Index) != 0, cursor.getLong(startTimeLongIndex), cursor.isNull(startTimeTxtIndex) ? null : cursor.getString(startTimeTxtIndex), cursor.getLong(endTimeLongIndex), cursor.isNull(endTimeTxtIndex) ? null : cursor.getString(endTimeTxtIndex), cursor.getInt(lengthRestIndex), cursor.getInt(lengthStudyIndex), cursor.getLong(timeDailyVLongIndex), cursor.isNull(timeDailyVTxtIndex) ? null : cursor.getString(timeDailyVTxtIndex), cursor.getLong(timeWeeklyVLongIndex), cursor.isNull(timeWeeklyVTxtIndex) ? null : cursor.getString(timeWeeklyVTxtIndex), cursor.getInt(monthVIndex), cursor.getInt(yearVIndex), cursor.getInt(isSendToServerIndex) != 0, cursor.isNull(timeZoneDeviceIndex) ? null : cursor.getString(timeZoneDeviceIndex));
                arrayList.add(activityEntity);
            }
            // The cursor is closed here rather than in finally; the catch below closes it before
            // rethrowing, so each exit path closes it once.
            cursor.close();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    /**
     * Tied to garbage collection of the task, not to the end of call, so t may run long after the
     * list was returned.
     */
    public final void finalize() {
        this.query.t();
    }
}

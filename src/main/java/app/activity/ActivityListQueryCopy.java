/*
 * Maps the rows of a stored query into a list of ActivityEntity objects using the same 26 columns
 * and the same mapping as ActivityListQuery. call resolves every column position up front, then
 * builds one entity per row, turning null text cells into null and the statusActive, hours24 and
 * isSendToServer ints into booleans. Cursor closing is done by a single finally block, and
 * finalize calls t on the query when the task is collected.
 */
package app.activity;

import android.database.Cursor;

import model.activity.ActivityEntity;

import app.alarm.task.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ActivityListQueryCopy implements Callable {
    public final w_2 query;
    public final ActivityDaoImpl dao;

    /**
     * Runs only when the task is garbage collected, independent of how many times call has run or
     * whether it failed.
     */
    @Override
    public final void finalize() {
        query.t();
    }

    public ActivityListQueryCopy(ActivityDaoImpl activityDaoImpl, w_2 roomSQLiteQuery) {
        dao = activityDaoImpl;
        query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // Fetched before the try; if j throws there is no cursor, and finally is not entered.
        Cursor cursor = dao.database.j(query);
        try {
            // Each position is looked up by name once; the entity constructor below consumes them
            // in this same order, so a new column needs a lookup here and a matching argument
            // there.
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
            // Capacity comes from getCount; zero rows gives an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns (nameActivity, the four Txt columns and timeZoneDevice) become null
                // on a null cell; the three boolean fields test for non-zero, so a statusActive of
                // 2 also reads as true.
                ActivityEntity activityEntity = new ActivityEntity(cursor.getLong(idIndex), cursor.getLong(idServerIndex), cursor.isNull(nameActivityIndex) ? null : cursor.getString(nameActivityIndex), cursor.getLong(numberActivityIndex), cursor.getInt(isStudyNoStudyIndex), cursor.getInt(isPublicOrPrivateIndex), cursor.getInt(isTestDescriptionIndex), cursor.getInt(isNecessaryNoNecessaryIndex), cursor.getInt(isImmediateNoImmediateIndex), cursor.getInt(statusActiveIndex) != 0, cursor.getInt(statusEndIndex), cursor.getInt(hours24Index) != 0, cursor.getLong(startTimeLongIndex), cursor.isNull(startTimeTxtIndex) ? null : cursor.getString(startTimeTxtIndex), cursor.getLong(endTimeLongIndex), cursor.isNull(endTimeTxtIndex) ? null : cursor.getString(endTimeTxtIndex), cursor.getInt(lengthRestIndex), cursor.getInt(lengthStudyIndex), cursor.getLong(timeDailyVLongIndex), cursor.isNull(timeDailyVTxtIndex) ? null : cursor.getString(timeDailyVTxtIndex), cursor.getLong(timeWeeklyVLongIndex), cursor.isNull(timeWeeklyVTxtIndex) ? null : cursor.getString(timeWeeklyVTxtIndex), cursor.getInt(monthVIndex), cursor.getInt(yearVIndex), cursor.getInt(isSendToServerIndex) != 0, cursor.isNull(timeZoneDeviceIndex) ? null : cursor.getString(timeZoneDeviceIndex));
                arrayList.add(activityEntity);
            }
            return arrayList;
        } finally {
            // Closes the cursor after the list is returned or when any exception leaves the loop,
            // including one thrown by the entity constructor.
            cursor.close();
        }
    }
}

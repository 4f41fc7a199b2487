/*
 * Runs a bound Room query against the activity DAO's database and turns every row of the TMA
 * result into an ActivityEntity, returning them as an ArrayList in cursor order.
 * ActivityDaoImpl.findInPeriod builds and binds the query, then passes this Callable to cd.a_2.f.
 * call reads all 26 columns by name, so it fits any SELECT * over that table. The bound query is
 * released only from finalize; call never releases it, so the object can be called more than once.
 */
package app.activity;

import android.database.Cursor;

import app.alarm.task.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import model.activity.ActivityEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ActivitiesDailyOverlapQuery implements Callable {
    /**
     * Only this DAO's database field is used, to run the query.
     */
    public final ActivityDaoImpl dao;
    /**
     * Already bound by ActivityDaoImpl.findInPeriod; no parameters are changed here.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() throws Exception {
        // The cursor is opened before the try, so if query itself throws there is no cursor to
        // close.
        Cursor cursor = this.dao.database.query(this.statement);
        try {
            // Indexes are looked up once, before the loop, not for each row. getColumnIndexOrThrow
            // fails as soon as any of these 26 names is missing from the result, so renaming a
            // column or narrowing the SELECT list breaks this method.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "idServer");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "nameActivity");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "numberActivity");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "isStudyNoStudy");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "isPublicOrPrivate");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "isTestDescription");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "isNecessaryNoNecessary");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "isImmediateNoImmediate");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "statusActive");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "statusEnd");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "hours24");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeLong");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeTxt");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeLong");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeTxt");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "lengthRest");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "lengthStudy");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "timeDailyVLong");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "timeDailyVTxt");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "timeWeeklyVLong");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "timeWeeklyVTxt");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "monthV");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "yearV");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, "isSendToServer");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneDevice");
            // Presizing to the row count avoids regrowth. An empty result gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances to each row and
            // ends the loop after the last one.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndex);
                long idServer = cursor.getLong(columnIndex2);
                // Text columns are checked with isNull so that SQL NULL becomes a Java null.
                // Numeric columns are read directly.
                String nameActivity = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                long numberActivity = cursor.getLong(columnIndex4);
                int isStudyNoStudy = cursor.getInt(columnIndex5);
                int isPublicOrPrivate = cursor.getInt(columnIndex6);
                int isTestDescription = cursor.getInt(columnIndex7);
                int isNecessaryNoNecessary = cursor.getInt(columnIndex8);
                int isImmediateNoImmediate = cursor.getInt(columnIndex9);
                // Booleans are stored as integers: any non-zero value, such as 1 or 2, reads as
                // true, and only 0 reads as false.
                boolean statusActive = cursor.getInt(columnIndex10) != 0;
                int statusEnd = cursor.getInt(columnIndex11);
                boolean hours24 = cursor.getInt(columnIndex12) != 0;
                long startTimeLong = cursor.getLong(columnIndex13);
                String startTimeTxt = cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14);
                long endTimeLong = cursor.getLong(columnIndex15);
                String endTimeTxt = cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16);
                int lengthRest = cursor.getInt(columnIndex17);
                int lengthStudy = cursor.getInt(columnIndex18);
                long timeDailyVLong = cursor.getLong(columnIndex19);
                String timeDailyVTxt = cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20);
                long timeWeeklyVLong = cursor.getLong(columnIndex21);
                String timeWeeklyVTxt = cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22);
                int monthV = cursor.getInt(columnIndex23);
                int yearV = cursor.getInt(columnIndex24);
                boolean isSendToServer = cursor.getInt(columnIndex25) != 0;
                String timeZoneDevice = cursor.isNull(columnIndex26) ? null : cursor.getString(columnIndex26);
                // The arguments follow the column order used by ActivityInsertAdapter and
                // ActivityUpdateAdapter, which must match ActivityEntity's constructor parameters.
                arrayList.add(new ActivityEntity(id, idServer, nameActivity, numberActivity, isStudyNoStudy, isPublicOrPrivate, isTestDescription, isNecessaryNoNecessary, isImmediateNoImmediate, statusActive, statusEnd, hours24, startTimeLong, startTimeTxt, endTimeLong, endTimeTxt, lengthRest, lengthStudy, timeDailyVLong, timeDailyVTxt, timeWeeklyVLong, timeWeeklyVTxt, monthV, yearV, isSendToServer, timeZoneDevice));
            }
            return arrayList;
        } finally {
            // This runs both on success and when the loop throws, so the cursor is closed either
            // way.
            cursor.close();
        }
    }

    public ActivitiesDailyOverlapQuery(ActivityDaoImpl activityDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = activityDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Releases the bound query when this Callable is finalized; the runtime decides when that
        // happens.
        this.statement.release();
    }
}

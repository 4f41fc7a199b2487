/*
 * Reads every TDR row from the query that TdrDaoImpl.getAllTdr acquires and returns them as
 * TableDetailRoutineProgram objects in startTimeLong order. call() looks up twenty column indexes
 * by name, then reads each row into locals and builds one object. Text columns may be NULL, flags
 * become booleans, and the other integer codes are kept as they are. The cursor is closed in
 * finally, and the statement stays acquired until finalize.
 */
package app.schedule.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.routine.table.TableDetailRoutineProgram;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TdrListQuery implements Callable {
    public final TdrDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TdrListQuery(TdrDaoImpl dao, RoomSQLiteQuery acquire) {
        this.dao = dao;
        statement = acquire;
    }

    // Returns the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final Object call() throws Exception {
        // These three are declared outside the loop but assigned on every row before use, so no
        // value carries over from the previous row.
        boolean isSelectedRv;
        boolean isHours24;
        String timeZoneDevice;
        // The query has no bind arguments, so it runs unchanged on each call.
        Cursor query = dao.database.query(statement);
        try {
            // Indexes come from names, so the SELECT * column order does not matter; a missing
            // column throws before the loop.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int idServerIndex = CursorUtil.getColumnIndexOrThrow(query, "idServer");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parentId");
            int nameActivityIndex = CursorUtil.getColumnIndexOrThrow(query, "nameActivity");
            int numberActivityIndex = CursorUtil.getColumnIndexOrThrow(query, "numberActivity");
            int isStudyNoStudyIndex = CursorUtil.getColumnIndexOrThrow(query, "isStudyNoStudy");
            int selectedRvIndex = CursorUtil.getColumnIndexOrThrow(query, "selectedRv");
            int isPublicOrPrivateIndex = CursorUtil.getColumnIndexOrThrow(query, "isPublicOrPrivate");
            int isTestDescriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "isTestDescription");
            int isNecessaryNoNecessaryIndex = CursorUtil.getColumnIndexOrThrow(query, "isNecessaryNoNecessary");
            int isImmediateNoImmediateIndex = CursorUtil.getColumnIndexOrThrow(query, "isImmediateNoImmediate");
            int hours24Index = CursorUtil.getColumnIndexOrThrow(query, "hours24");
            int startTimeLongIndex = CursorUtil.getColumnIndexOrThrow(query, "startTimeLong");
            int startTimeTxtIndex = CursorUtil.getColumnIndexOrThrow(query, "startTimeTxt");
            int endTimeLongIndex = CursorUtil.getColumnIndexOrThrow(query, "endTimeLong");
            int endTimeTxtIndex = CursorUtil.getColumnIndexOrThrow(query, "endTimeTxt");
            int lengthRestIndex = CursorUtil.getColumnIndexOrThrow(query, "lengthRest");
            int lengthStudyIndex = CursorUtil.getColumnIndexOrThrow(query, "lengthStudy");
            int isSendToServerIndex = CursorUtil.getColumnIndexOrThrow(query, "isSendToServer");
            int timeZoneDeviceIndex = CursorUtil.getColumnIndexOrThrow(query, "timeZoneDevice");
            // Sized from the row count; an empty table gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(idIndex);
                long idServer = query.getLong(idServerIndex);
                long parentId = query.getLong(parentIdIndex);
                String nameActivity = query.isNull(nameActivityIndex) ? null : query.getString(nameActivityIndex);
                long numberActivity = query.getLong(numberActivityIndex);
                int isStudyNoStudy = query.getInt(isStudyNoStudyIndex);
                // Any non-zero value, e.g. 1 or 3, is true.
                if (query.getInt(selectedRvIndex) != 0) {
                    isSelectedRv = true;
                } else {
                    isSelectedRv = false;
                }
                // These four codes are copied as ints without conversion, so values other than 0
                // and 1 pass through unchanged.
                int isPublicOrPrivate = query.getInt(isPublicOrPrivateIndex);
                int isTestDescription = query.getInt(isTestDescriptionIndex);
                int isNecessaryNoNecessary = query.getInt(isNecessaryNoNecessaryIndex);
                int isImmediateNoImmediate = query.getInt(isImmediateNoImmediateIndex);
                if (query.getInt(hours24Index) != 0) {
                    isHours24 = true;
                } else {
                    isHours24 = false;
                }
                long startTimeLong = query.getLong(startTimeLongIndex);
                String startTimeTxt = query.isNull(startTimeTxtIndex) ? null : query.getString(startTimeTxtIndex);
                long endTimeLong = query.getLong(endTimeLongIndex);
                String endTimeTxt = query.isNull(endTimeTxtIndex) ? null : query.getString(endTimeTxtIndex);
                int lengthRest = query.getInt(lengthRestIndex);
                int lengthStudy = query.getInt(lengthStudyIndex);
                boolean isSendToServer = query.getInt(isSendToServerIndex) != 0;
                // A NULL time zone stays null rather than becoming a string.
                if (query.isNull(timeZoneDeviceIndex)) {
                    timeZoneDevice = null;
                } else {
                    timeZoneDevice = query.getString(timeZoneDeviceIndex);
                }
                // The argument order follows the column order of TdrInsertAdapter's column list,
                // so a row read here carries the same fields that were bound there.
                arrayList.add(new TableDetailRoutineProgram(id, idServer, parentId, nameActivity, numberActivity, isStudyNoStudy, isSelectedRv, isPublicOrPrivate, isTestDescription, isNecessaryNoNecessary, isImmediateNoImmediate, isHours24, startTimeLong, startTimeTxt, endTimeLong, endTimeTxt, lengthRest, lengthStudy, isSendToServer, timeZoneDevice));
            }
            // The list keeps the cursor order, ascending startTimeLong.
            return arrayList;
        } finally {
            query.close();
        }
    }
}

/*
 * Turns the rows of a bound TDR query into TableDetailRoutineProgram objects.
 * TdrDaoImpl.getTdrChildren creates it with a RoomSQLiteQuery already bound to a parent id. call()
 * queries dao.database, resolves twenty column indexes by name, and adds one object per row,
 * keeping the cursor's ascending startTimeLong order. The query is released only in finalize, and
 * the cursor is closed on every path.
 */
package app.schedule.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.routine.table.TableDetailRoutineProgram;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TdrByParentQuery implements Callable {
    public final TdrDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TdrByParentQuery(TdrDaoImpl tdrDaoImpl, RoomSQLiteQuery acquire) {
        this.dao = tdrDaoImpl;
        this.statement = acquire;
    }

    // Returns the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        TdrDaoImpl tdrDaoImpl = this.dao;
        // parentId is already bound in the statement, set in getTdrChildren before this callable
        // is created.
        Cursor query = tdrDaoImpl.database.query(this.statement);
        try {
            // Name-based lookups make the SELECT * column order irrelevant; a missing column
            // throws before any row is read.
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
            // The list is sized from the row count, so it is allocated once.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(idIndex);
                long idServer = query.getLong(idServerIndex);
                long parentId = query.getLong(parentIdIndex);
                // Four text columns can hold NULL (nameActivity, startTimeTxt, endTimeTxt and
                // timeZoneDevice), and each is checked with isNull and kept as null.
                String nameActivity = query.isNull(nameActivityIndex) ? null : query.getString(nameActivityIndex);
                long numberActivity = query.getLong(numberActivityIndex);
                int isStudyNoStudy = query.getInt(isStudyNoStudyIndex);
                boolean isSelectedRv = query.getInt(selectedRvIndex) != 0;
                // Java evaluates these arguments left to right, in the constructor's order.
                // selectedRv, hours24 and isSendToServer become booleans through != 0.
                // isStudyNoStudy, isPublicOrPrivate, isTestDescription, isNecessaryNoNecessary and
                // isImmediateNoImmediate stay raw ints, e.g. a stored 2 passes through as 2.
                arrayList.add(new TableDetailRoutineProgram(id, idServer, parentId, nameActivity, numberActivity, isStudyNoStudy, isSelectedRv, query.getInt(isPublicOrPrivateIndex), query.getInt(isTestDescriptionIndex), query.getInt(isNecessaryNoNecessaryIndex), query.getInt(isImmediateNoImmediateIndex), query.getInt(hours24Index) != 0, query.getLong(startTimeLongIndex), query.isNull(startTimeTxtIndex) ? null : query.getString(startTimeTxtIndex), query.getLong(endTimeLongIndex), query.isNull(endTimeTxtIndex) ? null : query.getString(endTimeTxtIndex), query.getInt(lengthRestIndex), query.getInt(lengthStudyIndex), query.getInt(isSendToServerIndex) != 0, query.isNull(timeZoneDeviceIndex) ? null : query.getString(timeZoneDeviceIndex)));
            }
            // A parent with no child rows gives an empty list, not an error.
            return arrayList;
        } finally {
            query.close();
        }
    }
}

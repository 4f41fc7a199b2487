/*
 * Runs a prepared Room query and turns every cursor row into a TableDetailTimer. Each column index
 * is looked up by name once, before the loop. Rows are then read in cursor order, and the fourteen
 * values are passed by position to the constructor. The cursor is closed in a finally block
 * whatever happens. The statement goes back to Room's pool only when this object is finalized.
 */
package data.studyactivity;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.timer.TableDetailTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActivityByParentCall implements Callable<List<TableDetailTimer>> {
    /**
     * Bound query owned by this object; it is released in finalize, not at the end of call.
     */
    public final RoomSQLiteQuery statement;
    public final ActivityDaoImpl dao;

    public ActivityByParentCall(ActivityDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Releasing here rather than after call lets call run more than once on the same bound
     * statement.
     */
    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final List<TableDetailTimer> call() throws Exception {
        Cursor temp = dao.database.query(statement);
        try {
            // Throws IllegalArgumentException if the result lacks a named column, so a renamed
            // column fails here instead of reading the wrong value.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(temp, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(temp, "idServer");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(temp, "idParent");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(temp, "isRegisterAtSave");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(temp, "isStudyNotStudy");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(temp, "numberStep");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(temp, "isTestDescription");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(temp, "startTimeLong");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(temp, "startTimeTxt");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(temp, "endTimeLong");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(temp, "endTimeTxt");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(temp, "timeRunFloat");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(temp, "timeRunTxt");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(temp, "isSendToServer");
            // Sized to the row count. An empty result gives an empty list, never null.
            ArrayList<TableDetailTimer> arrayList = new ArrayList<>(temp.getCount());
            while (temp.moveToNext()) {
                long j = temp.getLong(columnIndexOrThrow);
                long j2 = temp.getLong(columnIndexOrThrow2);
                long j3 = temp.getLong(columnIndexOrThrow3);
                // Flags are stored as integers, and any nonzero value reads as true, so both 1 and
                // 2 give true.
                boolean z = temp.getInt(columnIndexOrThrow4) != 0;
                int i = temp.getInt(columnIndexOrThrow5);
                int i2 = temp.getInt(columnIndexOrThrow6);
                int i3 = temp.getInt(columnIndexOrThrow7);
                long j4 = temp.getLong(columnIndexOrThrow8);
                // Text columns are checked with isNull so that a NULL stays null in the model.
                String startTimeTxt = temp.isNull(columnIndexOrThrow9) ? null : temp.getString(columnIndexOrThrow9);
                long j5 = temp.getLong(columnIndexOrThrow10);
                String string = temp.isNull(columnIndexOrThrow11) ? null : temp.getString(columnIndexOrThrow11);
                float keyValue = temp.getFloat(columnIndexOrThrow12);
                String string2 = temp.isNull(columnIndexOrThrow13) ? null : temp.getString(columnIndexOrThrow13);
                boolean z2 = temp.getInt(columnIndexOrThrow14) != 0;
                // Arguments follow the fourteen column indices in order, so a new column needs a
                // matching constructor position.
                arrayList.add(new TableDetailTimer(j, j2, j3, z, i, i2, i3, j4, startTimeTxt, j5, string, keyValue, string2, z2));
            }
            return arrayList;
        } finally {
            temp.close();
        }
    }
}

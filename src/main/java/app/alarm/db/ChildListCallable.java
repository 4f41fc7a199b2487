/*
 * Runs a prepared TDA query when called and turns each returned row into an AlarmRecord, giving
 * back a list in cursor order. The dao's database runs the query held in this callable through j.
 * Each of the sixteen columns is located by name once, then read for every row. The cursor is
 * closed in finally, whether mapping finishes or throws.
 */
package app.alarm.db;

import android.database.Cursor;

import app.alarm.task.w_2;
import app.model.AlarmRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChildListCallable implements Callable {
    public final TdaDao dao;
    public final w_2 query;

    public ChildListCallable(TdaDao dao, w_2 roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor query = this.dao.__db.j(this.query);
        try {
            // Column positions are looked up by name before the loop, so the column order of
            // SELECT * does not matter here; each index is then reused for every row.
            int columnIndexOrThrow = k1.b_2.a(query, "id");
            int columnIndexOrThrow2 = k1.b_2.a(query, "idParent");
            int columnIndexOrThrow3 = k1.b_2.a(query, "idServer");
            int columnIndexOrThrow4 = k1.b_2.a(query, "isRegisterAtSave");
            int columnIndexOrThrow5 = k1.b_2.a(query, "setAlarmStart");
            int columnIndexOrThrow6 = k1.b_2.a(query, "setAlarmEnd");
            int columnIndexOrThrow7 = k1.b_2.a(query, "isStudyNotStudy");
            int columnIndexOrThrow8 = k1.b_2.a(query, "isStudyRest");
            int columnIndexOrThrow9 = k1.b_2.a(query, "hours24");
            int columnIndexOrThrow10 = k1.b_2.a(query, "startTimeLong");
            int columnIndexOrThrow11 = k1.b_2.a(query, "startTimeTxt");
            int columnIndexOrThrow12 = k1.b_2.a(query, "endTimeLong");
            int columnIndexOrThrow13 = k1.b_2.a(query, "endTimeTxt");
            int columnIndexOrThrow14 = k1.b_2.a(query, "reqCodeAlarmStart");
            int columnIndexOrThrow15 = k1.b_2.a(query, "reqCodeAlarmEnd");
            int columnIndexOrThrow16 = k1.b_2.a(query, "isSendToServer");
            // Capacity starts at the row count; an empty result still gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the AlarmRecord constructor order: integer flag columns become
                // true for any non-zero value, isStudyNotStudy and isStudyRest stay ints, and a
                // null startTimeTxt or endTimeTxt stays null instead of being read as text.
                AlarmRecord alarmRecord = new AlarmRecord(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0, query.getInt(columnIndexOrThrow5) != 0, query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0, query.getLong(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16) != 0);
                arrayList.add(alarmRecord);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Give the query back once this callable is collected
        this.query.t();
    }
}

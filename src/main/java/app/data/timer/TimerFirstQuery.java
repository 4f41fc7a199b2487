/*
 * Runs a bound query on the DAO's database and turns the first result row into a TimerRecord,
 * throwing EmptyResultSetException when there is none. TimerDaoImpl.observeLatestByParent builds
 * it with parentId already bound and hands it to cd.a_2.f, so every call() reruns the same query
 * object.
 */
package app.data.timer;

import android.database.Cursor;

import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.RoomDatabase;
import app.alarm.task.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import model.TimerRecord;

import java.util.concurrent.Callable;

public final class TimerFirstQuery implements Callable {
    public TimerFirstQuery(TimerDaoImpl timerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = timerDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        // The query is held for this object's whole life and released only here, because call()
        // reuses it and never releases it.
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        // The finally below closes the cursor on every path, even when mapping or the empty-result
        // check throws.
        Cursor query = roomDatabase.query(this.query);
        try {
            // Columns are found by name, not position, so the column order of SELECT * does not
            // matter. A missing column makes getColumnIndexOrThrow throw.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
            int indexOfIdServer = CursorUtil.getColumnIndexOrThrow(query, "idServer");
            int indexOfIdParent = CursorUtil.getColumnIndexOrThrow(query, "idParent");
            int indexOfIsRegisterAtSave = CursorUtil.getColumnIndexOrThrow(query, "isRegisterAtSave");
            int indexOfNumberStep = CursorUtil.getColumnIndexOrThrow(query, "numberStep");
            int indexOfStartTimeLong = CursorUtil.getColumnIndexOrThrow(query, "startTimeLong");
            int indexOfStartTimeTxt = CursorUtil.getColumnIndexOrThrow(query, "startTimeTxt");
            int indexOfPauseTimeLong = CursorUtil.getColumnIndexOrThrow(query, "pauseTimeLong");
            int indexOfPauseTimeTxt = CursorUtil.getColumnIndexOrThrow(query, "pauseTimeTxt");
            int indexOfTimeRunFloat = CursorUtil.getColumnIndexOrThrow(query, "timeRunFloat");
            int indexOfIsSendToServer = CursorUtil.getColumnIndexOrThrow(query, "isSendToServer");
            int indexOfTimeRegister = CursorUtil.getColumnIndexOrThrow(query, "timeRegister");
            TimerRecord timerRecord = null;
            // Only the first row is read. With the DAO's DESC order and LIMIT 1, that is the
            // newest row for the parent.
            if (query.moveToFirst()) {
                long id = query.getLong(indexOfId);
                long idServer = query.getLong(indexOfIdServer);
                long idParent = query.getLong(indexOfIdParent);
                // Flags are stored as integers, and any non-zero value reads as true: 2 gives
                // true, 0 gives false.
                boolean isRegisterAtSave = query.getInt(indexOfIsRegisterAtSave) != 0;
                int numberStep = query.getInt(indexOfNumberStep);
                long startTimeLong = query.getLong(indexOfStartTimeLong);
                // Only the two text columns are null-checked, and a NULL stays null in the record.
                String startTimeTxt = query.isNull(indexOfStartTimeTxt) ? null : query.getString(indexOfStartTimeTxt);
                long pauseTimeLong = query.getLong(indexOfPauseTimeLong);
                String pauseTimeTxt = query.isNull(indexOfPauseTimeTxt) ? null : query.getString(indexOfPauseTimeTxt);
                timerRecord = new TimerRecord(id, idServer, idParent, isRegisterAtSave, numberStep, startTimeLong, startTimeTxt, pauseTimeLong, pauseTimeTxt, query.getFloat(indexOfTimeRunFloat), query.getInt(indexOfIsSendToServer) != 0, query.getLong(indexOfTimeRegister));
            }
            if (timerRecord != null) {
                return timerRecord;
            }
            // No row leaves timerRecord null, so a parent with no rows ends in this exception
            // rather than a null result.
            throw new EmptyResultSetException("Query returned empty result set: " + this.query.a);
        } finally {
            query.close();
        }
    }

    public final RoomSQLiteQuery query;
    public final TimerDaoImpl dao;
}

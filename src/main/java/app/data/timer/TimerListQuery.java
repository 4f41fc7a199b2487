package app.data.timer;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import app.alarm.task.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import model.TimerRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the bound query into TimerRecord objects; an empty result yields an empty
 * list.
 */
public final class TimerListQuery implements Callable {
    public TimerListQuery(TimerDaoImpl timerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = timerDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        Cursor query = roomDatabase.query(this.query);
        try {
            // Columns are looked up by name, so a missing column throws before any row is read.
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
            // The list is sized from the row count up front.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(indexOfId);
                long idServer = query.getLong(indexOfIdServer);
                long idParent = query.getLong(indexOfIdParent);
                boolean isRegisterAtSave = query.getInt(indexOfIsRegisterAtSave) != 0;
                int numberStep = query.getInt(indexOfNumberStep);
                long startTimeLong = query.getLong(indexOfStartTimeLong);
                // Nullable text columns map SQL NULL to a Java null; numeric columns read NULL as
                // 0.
                String startTimeTxt = query.isNull(indexOfStartTimeTxt) ? null : query.getString(indexOfStartTimeTxt);
                long pauseTimeLong = query.getLong(indexOfPauseTimeLong);
                String pauseTimeTxt = query.isNull(indexOfPauseTimeTxt) ? null : query.getString(indexOfPauseTimeTxt);
                float timeRunFloat = query.getFloat(indexOfTimeRunFloat);
                boolean isSendToServer = query.getInt(indexOfIsSendToServer) != 0;
                long timeRegister = query.getLong(indexOfTimeRegister);
                arrayList.add(new TimerRecord(id, idServer, idParent, isRegisterAtSave, numberStep, startTimeLong, startTimeTxt, pauseTimeLong, pauseTimeTxt, timeRunFloat, isSendToServer, timeRegister));
            }
            // Rows stay in the order the query returns them.
            return arrayList;
        } finally {
            // The cursor is closed even when a column lookup or read throws.
            query.close();
        }
    }

    public final RoomSQLiteQuery query;
    public final TimerDaoImpl dao;
}

/*
 * Runs the filtered select prepared by LogDaoImpl.getLogs and turns each cursor row into a
 * LogEntry, keeping the query's ascending timeRegisterLong order. The RoomSQLiteQuery stays in a
 * field, so a second call runs the same bound query. Its release is tied to collection rather than
 * to call. An empty result gives an empty list, not an error.
 */
package logdb;

import android.database.Cursor;

import app.alarm.task.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import log.LogEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LogListCallable implements Callable<List<LogEntry>> {
    public final LogDaoImpl dao;
    public final RoomSQLiteQuery query;

    public LogListCallable(LogDaoImpl logDaoImpl, RoomSQLiteQuery fakeQuery) {

        dao = logDaoImpl;
        query = fakeQuery;
    }

    // the query is released once this callable is collected
    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final List<LogEntry> call() throws Exception {
        // The local Cursor shadows the query field; this.query is the RoomSQLiteQuery being run.
        Cursor query = dao.__db.query(this.query);
        try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // index.
            int counterColumn = CursorUtil.getColumnIndex(query, "id");
            int idServer = CursorUtil.getColumnIndex(query, "idServer");
            int nameLog = CursorUtil.getColumnIndex(query, "nameLog");
            int typeLog = CursorUtil.getColumnIndex(query, "typeLog");
            int whereLog = CursorUtil.getColumnIndex(query, "whereLog");
            int codeLog = CursorUtil.getColumnIndex(query, "codeLog");
            int urgencyLog = CursorUtil.getColumnIndex(query, "urgencyLog");
            int massageLog = CursorUtil.getColumnIndex(query, "massageLog");
            int timeRegisterTxt = CursorUtil.getColumnIndex(query, "timeRegisterTxt");
            int timeRegisterLong = CursorUtil.getColumnIndex(query, "timeRegisterLong");
            int isSendToServer = CursorUtil.getColumnIndex(query, "isSendToServer");
            // getCount sizes the list up front to the number of rows.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id2 = query.getLong(counterColumn);
                long serverId2 = query.getLong(idServer);
                // Only the three text columns are checked for NULL; numeric columns are read
                // directly.
                String nameLog2 = query.isNull(nameLog) ? null : query.getString(nameLog);
                int typeLog2 = query.getInt(typeLog);
                int whereLog2 = query.getInt(whereLog);
                int codeLog2 = query.getInt(codeLog);
                int urgencyLog2 = query.getInt(urgencyLog);
                String massageLog2 = query.isNull(massageLog) ? null : query.getString(massageLog);
                String timeRegisterTxt2 = query.isNull(timeRegisterTxt) ? null : query.getString(timeRegisterTxt);
                long timeRegisterLong2 = query.getLong(timeRegisterLong);
                // isSendToServer is stored as an integer, and any non-zero value reads as true.
                boolean z = query.getInt(isSendToServer) != 0;
                arrayList.add(new LogEntry(id2, serverId2, nameLog2, typeLog2, whereLog2, codeLog2, urgencyLog2, massageLog2, timeRegisterTxt2, timeRegisterLong2, z));
            }

            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a read or a LogEntry construction
            // throws.
            query.close();
        }
    }
}

/*
 * Runs one w_2 statement against the database reached through a TdaDao and maps only the first row
 * of the result to an AlarmRecord. An empty result is treated as an error. Column positions are
 * resolved by name, and the cursor moves to the first row if there is one; any further rows are
 * ignored. The cursor is closed on every path, including the one that throws.
 */
package app.alarm.db;

import android.database.Cursor;

import app.alarm.task.w_2;

import app.model.AlarmRecord;

import java.util.concurrent.Callable;

public final class FirstAlarmCallable implements Callable {
    
    
    @Override
    public final Object call() throws Exception {
        
        Cursor cursor = database.__db.j(statement);
        
        try {
            
            Object result;
            boolean isSendAlarmToServer;
            
            // All sixteen indices are resolved before the row check, so they are looked up even
            // when the result turns out empty.
            int columnIdIdxId = k1.b_2.a(cursor, "id");
            int columnIdIdxParent = k1.b_2.a(cursor, "idParent");
            int columnIdIdxServer = k1.b_2.a(cursor, "idServer");
            int columnIdIsRegSaving = k1.b_2.a(cursor, "isRegisterAtSave");
            int columnIdIsAlarmStart = k1.b_2.a(cursor, "setAlarmStart");
            int columnIdIsAlarmEnd = k1.b_2.a(cursor, "setAlarmEnd");
            int columnIdStudyNot = k1.b_2.a(cursor, "isStudyNotStudy");
            int columnIdStudyRest = k1.b_2.a(cursor, "isStudyRest");
            int columnIdHours24 = k1.b_2.a(cursor, "hours24");
            int columnIdTimeSaveLong = k1.b_2.a(cursor, "startTimeLong");
            int columnIdTimeSaveTxt = k1.b_2.a(cursor, "startTimeTxt");
            int columnIdTimeEndLong = k1.b_2.a(cursor, "endTimeLong");
            int columnIdTimeEndTxt = k1.b_2.a(cursor, "endTimeTxt");
            int columnIdReqCodeAlarmStart = k1.b_2.a(cursor, "reqCodeAlarmStart");
            int columnIdReqCodeAlarmEnd = k1.b_2.a(cursor, "reqCodeAlarmEnd");
            int columnIdIsAlarmSendServer = k1.b_2.a(cursor, "isSendToServer");
            
            // moveToFirst returns false when no row came back. That leaves result null and leads
            // to the exception below rather than a null return.
            if (cursor.moveToFirst()) {
                
                isSendAlarmToServer = cursor.getInt(columnIdIsAlarmSendServer) != 0;
                
                // The same mapping as the list callables: a nonzero flag gives true, 0 gives
                // false, and a NULL text column stays null. The only difference is that the server
                // flag was read into a local first.
                result = new AlarmRecord(cursor.getLong(columnIdIdxId),
                  cursor.getLong(columnIdIdxParent), cursor.getLong(columnIdIdxServer),
                  cursor.getInt(columnIdIsRegSaving) != 0, cursor.getInt(columnIdIsAlarmStart) != 0,
                  cursor.getInt(columnIdIsAlarmEnd) != 0, cursor.getInt(columnIdStudyNot),
                  cursor.getInt(columnIdStudyRest), cursor.getInt(columnIdHours24) != 0,
                  cursor.getLong(columnIdTimeSaveLong),
                  cursor.isNull(columnIdTimeSaveTxt) ? null : cursor.getString(columnIdTimeSaveTxt),
                  cursor.getLong(columnIdTimeEndLong),
                  cursor.isNull(columnIdTimeEndTxt) ? null : cursor.getString(columnIdTimeEndTxt),
                  cursor.getInt(columnIdReqCodeAlarmStart), cursor.getInt(columnIdReqCodeAlarmEnd),
                  isSendAlarmToServer);
            } else {
                
                result = null;
            }
            
            if (result != null) return result;
            else {
                
                // This is the RxJava 3 EmptyResultSetException from Room, with the statement's a
                // field appended to its message. Because the throw sits inside the try, the
                // finally block still closes the cursor.
                throw new androidx.room.rxjava3.EmptyResultSetException("Query returned empty result set: " + this.statement.a);
            }
            
        } finally {
            
            cursor.close();
        }
    }
    
    public final w_2 statement;
    
    public final TdaDao database;
    
    public FirstAlarmCallable(TdaDao database, w_2 statement) {
        
        this.database = database;
        this.statement = statement;
    }
    
    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        
        statement.t();
    }
}

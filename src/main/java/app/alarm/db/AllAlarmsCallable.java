/*
 * Runs one w_2 statement against the database reached through a TdaDao and turns every row it
 * returns into an AlarmRecord, kept in row order in a list. Column positions are resolved by name
 * before any row is read. Each row is then copied field by field, and the cursor is closed whether
 * or not reading succeeds.
 */
package app.alarm.db;

import android.database.Cursor;

import app.alarm.task.w_2;

import app.model.AlarmRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AllAlarmsCallable implements Callable {
    
    
    @Override
    public final Object call() throws Exception {
        
        ArrayList list;
        
        // The query runs on the TdaDao's __db handle each time call is invoked, on whatever thread
        // invokes it.
        Cursor cursor = database.__db.j(statement);
        
        try {
            
            // Indices are looked up once here so the loop reads by position; these sixteen lookups
            // supply every argument the AlarmRecord constructor takes.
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
            
            // Sized to the row count. A query that matches nothing yields an empty list, not null.
            list = new ArrayList(cursor.getCount());
            
            while (cursor.moveToNext()) {
                
                // Flag columns become booleans by a test against zero, so 0 gives false and 1 or 5
                // gives true; isStudyNotStudy and isStudyRest stay ints, and the two text times
                // stay null when the column is SQL NULL.
                final AlarmRecord item = new AlarmRecord(cursor.getLong(columnIdIdxId),
                  cursor.getLong(columnIdIdxParent), cursor.getLong(columnIdIdxServer),
                  cursor.getInt(columnIdIsRegSaving) != 0, cursor.getInt(columnIdIsAlarmStart) != 0,
                  cursor.getInt(columnIdIsAlarmEnd) != 0, cursor.getInt(columnIdStudyNot),
                  cursor.getInt(columnIdStudyRest), cursor.getInt(columnIdHours24) != 0,
                  cursor.getLong(columnIdTimeSaveLong),
                  cursor.isNull(columnIdTimeSaveTxt) ? null : cursor.getString(columnIdTimeSaveTxt),
                  cursor.getLong(columnIdTimeEndLong),
                  cursor.isNull(columnIdTimeEndTxt) ? null : cursor.getString(columnIdTimeEndTxt),
                  cursor.getInt(columnIdReqCodeAlarmStart), cursor.getInt(columnIdReqCodeAlarmEnd),
                  cursor.getInt(columnIdIsAlarmSendServer) != 0);
                
                list.add(item);
            }
            
        } finally {
            
            // Runs even when a read or the constructor throws; the exception then propagates and
            // no list is returned.
            cursor.close();
        }
        
        return list;
    }
    
    public final w_2 statement;
    
    public final TdaDao database;
    
    public AllAlarmsCallable(TdaDao database, w_2 statement) {
        
        this.database = database;
        this.statement = statement;
    }
    
    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        
        statement.t();
    }
}

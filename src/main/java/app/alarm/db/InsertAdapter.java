/*
 * Supplies the TDA insert SQL and binds one AlarmRecord's fields to its sixteen placeholders, in
 * the order of the column list.
 */
package app.alarm.db;

import app.alarm.task.u_2;
import app.model.AlarmRecord;

public final class InsertAdapter extends i1.i_2 {
    public InsertAdapter(u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored, and OR ABORT stops the
        // statement on a constraint conflict.
        return "INSERT OR ABORT INTO `TDA` (`id`,`idParent`,`idServer`,`isRegisterAtSave`,`setAlarmStart`,`setAlarmEnd`,`isStudyNotStudy`,`isStudyRest`,`hours24`,`startTimeLong`,`startTimeTxt`,`endTimeLong`,`endTimeTxt`,`reqCodeAlarmStart`,`reqCodeAlarmEnd`,`isSendToServer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(m1.e_2 supportSQLiteStatement, Object obj) {
        // Positions 1 to 16 must stay aligned with the column list in b(). Booleans are stored as
        // 1 or 0, and the fields isSetAlarmStart, isSetAlarmEnd and isHours24 feed the columns
        // setAlarmStart, setAlarmEnd and hours24.
        AlarmRecord alarmRecord = (AlarmRecord) obj;
        supportSQLiteStatement.L(1, alarmRecord.id);
        supportSQLiteStatement.L(2, alarmRecord.idParent);
        supportSQLiteStatement.L(3, alarmRecord.idServer);
        supportSQLiteStatement.L(4, alarmRecord.isRegisterAtSave ? 1L : 0L);
        supportSQLiteStatement.L(5, alarmRecord.isSetAlarmStart ? 1L : 0L);
        supportSQLiteStatement.L(6, alarmRecord.isSetAlarmEnd ? 1L : 0L);
        supportSQLiteStatement.L(7, alarmRecord.isStudyNotStudy);
        supportSQLiteStatement.L(8, alarmRecord.isStudyRest);
        supportSQLiteStatement.L(9, alarmRecord.isHours24 ? 1L : 0L);
        supportSQLiteStatement.L(10, alarmRecord.startTimeLong);
        String str = alarmRecord.startTimeTxt;
        // A null text field goes through u for its position instead of n, so no string is bound
        // there; endTimeTxt at position 13 is handled the same way.
        if (str == null) {
            supportSQLiteStatement.u(11);
        } else {
            supportSQLiteStatement.n(11, str);
        }
        supportSQLiteStatement.L(12, alarmRecord.endTimeLong);
        String str2 = alarmRecord.endTimeTxt;
        if (str2 == null) {
            supportSQLiteStatement.u(13);
        } else {
            supportSQLiteStatement.n(13, str2);
        }
        supportSQLiteStatement.L(14, alarmRecord.reqCodeAlarmStart);
        supportSQLiteStatement.L(15, alarmRecord.reqCodeAlarmEnd);
        supportSQLiteStatement.L(16, alarmRecord.isSendToServer ? 1L : 0L);
    }
}

/*
 * Supplies the TDA update SQL that rewrites every column of the row matching a record's id, and
 * binds an AlarmRecord into its seventeen placeholders.
 */
package app.alarm.db;

import app.alarm.task.u_2;
import app.model.AlarmRecord;

public final class UpdateAdapter extends i1.i_2 {
    public UpdateAdapter(u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Because id is both set and matched with the same value, the row keeps its id. A record
        // whose id has no row changes nothing, and OR ABORT stops the statement on a constraint
        // conflict.
        return "UPDATE OR ABORT `TDA` SET `id` = ?,`idParent` = ?,`idServer` = ?,`isRegisterAtSave` = ?,`setAlarmStart` = ?,`setAlarmEnd` = ?,`isStudyNotStudy` = ?,`isStudyRest` = ?,`hours24` = ?,`startTimeLong` = ?,`startTimeTxt` = ?,`endTimeLong` = ?,`endTimeTxt` = ?,`reqCodeAlarmStart` = ?,`reqCodeAlarmEnd` = ?,`isSendToServer` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(m1.e_2 supportSQLiteStatement, Object obj) {
        AlarmRecord alarmRecord = (AlarmRecord) obj;
        // Positions 1 to 16 bind exactly as in InsertAdapter, in SET column order, with booleans
        // as 1 or 0; changing one binder without the other makes the two disagree.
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
        // A null startTimeTxt or endTimeTxt goes through u at position 11 or 13 rather than n.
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
        // WHERE `id` = ?
        supportSQLiteStatement.L(17, alarmRecord.id);
    }
}

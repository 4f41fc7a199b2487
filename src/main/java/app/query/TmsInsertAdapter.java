/*
 * Turns a TmsRecord into one INSERT into TMS. b() supplies the SQL with 28 placeholders, and d()
 * binds each field of the record in the same column order. Null strings bind as SQL NULL, and the
 * boolean binds as 1 or 0.
 */
package app.query;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.TmsRecord;

public final class TmsInsertAdapter extends i1.i_2 {
    public TmsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR ABORT makes a constraint failure, such as a duplicate key, abort this statement with
        // an error. nullif(?, 0) sends a bound id of 0 to SQLite as NULL, while an id of 5 stays
        // 5.
        return "INSERT OR ABORT INTO `TMS` (`id`,`idServer`,`isStudyNoStudy`,`nameActivity`,`numberActivity`,`isPublicOrPrivate`,`lengthClockStudyTest`,`lengthClockStudyDescription`,`lengthClockStudyAll`,`numberSolvedTest`,`numberSolvedTestFalse`,`numberSheet`,`averageQualityStudyTest`,`averageQualityStudyDescription`,`averageQualityStudyAll`,`lengthClockNoStudyAll`,`lengthClockNecessary`,`lengthClockNoNecessary`,`lengthClockImmediate`,`lengthClockNoImmediate`,`timeDailyVLong`,`timeDailyVTxt`,`timeWeeklyVLong`,`timeWeeklyVTxt`,`monthV`,`yearV`,`isSendToServer`,`timeZoneDevice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(m1.e_2 supportSQLiteStatement,
                        Object item) {
        // The cast throws ClassCastException for anything other than a TmsRecord. Position n below
        // is the nth column in the list from b().
        TmsRecord objCom = (TmsRecord) item;
        supportSQLiteStatement.bindLong(1, objCom.id);
        supportSQLiteStatement.bindLong(2, objCom.idServer);
        supportSQLiteStatement.bindLong(3, objCom.isStudyNoStudy);
        // The four String columns (4, 22, 24 and 28) each bind null through bindNull, so the
        // column stores SQL NULL instead of text.
        if (objCom.nameActivity == null)
            supportSQLiteStatement.bindNull(4);
        else supportSQLiteStatement.bindString(4, objCom.nameActivity);
        supportSQLiteStatement.bindLong(5, objCom.numberActivity);
        supportSQLiteStatement.bindLong(6, objCom.isPublicOrPrivate);
        supportSQLiteStatement.bindLong(7, objCom.lengthClockStudyTest);
        supportSQLiteStatement.bindLong(8, objCom.lengthClockStudyDescription);
        supportSQLiteStatement.bindLong(9, objCom.lengthClockStudyAll);
        supportSQLiteStatement.bindLong(10, objCom.numberSolvedTest);
        supportSQLiteStatement.bindLong(11, objCom.numberSolvedTestFalse);
        supportSQLiteStatement.bindLong(12, objCom.numberSheet);
        supportSQLiteStatement.bindLong(13, objCom.averageQualityStudyTest);
        supportSQLiteStatement.bindLong(14, objCom.averageQualityStudyDescription);
        supportSQLiteStatement.bindLong(15, objCom.averageQualityStudyAll);
        supportSQLiteStatement.bindLong(16, objCom.lengthClockNoStudyAll);
        supportSQLiteStatement.bindLong(17, objCom.lengthClockNecessary);
        supportSQLiteStatement.bindLong(18, objCom.lengthClockNoNecessary);
        supportSQLiteStatement.bindLong(19, objCom.lengthClockImmediate);
        supportSQLiteStatement.bindLong(20, objCom.lengthClockNoImmediate);
        supportSQLiteStatement.bindLong(21, objCom.timeDailyVLong);
        if (objCom.timeDailyVTxt == null)
            supportSQLiteStatement.bindNull(22);
        else supportSQLiteStatement.bindString(22, objCom.timeDailyVTxt);
        supportSQLiteStatement.bindLong(23, objCom.timeWeeklyVLong);
        if (objCom.timeWeeklyVTxt == null)
            supportSQLiteStatement.bindNull(24);
        else supportSQLiteStatement.bindString(24, objCom.timeWeeklyVTxt);
        supportSQLiteStatement.bindLong(25, objCom.monthV);
        supportSQLiteStatement.bindLong(26, objCom.yearV);
        // A boolean has no direct bind here, so true binds as 1 and false as 0.
        supportSQLiteStatement.bindLong(27, objCom.isSendToServer ? 1 : 0);
        if (objCom.timeZoneDevice == null)
            supportSQLiteStatement.bindNull(28);
        else supportSQLiteStatement.bindString(28, objCom.timeZoneDevice);
    }
}

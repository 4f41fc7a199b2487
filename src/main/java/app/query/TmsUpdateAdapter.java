/*
 * Builds one full-row UPDATE for a TmsRecord. b() gives SQL that sets all 28 columns and picks the
 * row by id, and d() binds the record into 29 positions. Positions 1 to 28 follow the insert
 * adapter's column order, and position 29 feeds the WHERE clause.
 */
package app.query;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.TmsRecord;

public final class TmsUpdateAdapter extends i1.i_2 {
    public TmsUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR ABORT stops this statement on a constraint failure. The id is both set and matched
        // from the same field, so a record with id 7 rewrites id to 7 on the row whose id is 7; if
        // no row has id 7, nothing changes. There is no nullif here, so an id of 0 matches only a
        // row whose id is 0.
        return "UPDATE OR ABORT `TMS` SET `id` = ?,`idServer` = ?,`isStudyNoStudy` = ?,`nameActivity` = ?,`numberActivity` = ?,`isPublicOrPrivate` = ?,`lengthClockStudyTest` = ?,`lengthClockStudyDescription` = ?,`lengthClockStudyAll` = ?,`numberSolvedTest` = ?,`numberSolvedTestFalse` = ?,`numberSheet` = ?,`averageQualityStudyTest` = ?,`averageQualityStudyDescription` = ?,`averageQualityStudyAll` = ?,`lengthClockNoStudyAll` = ?,`lengthClockNecessary` = ?,`lengthClockNoNecessary` = ?,`lengthClockImmediate` = ?,`lengthClockNoImmediate` = ?,`timeDailyVLong` = ?,`timeDailyVTxt` = ?,`timeWeeklyVLong` = ?,`timeWeeklyVTxt` = ?,`monthV` = ?,`yearV` = ?,`isSendToServer` = ?,`timeZoneDevice` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(m1.e_2 supportSQLiteStatement, Object item) {
        // Any item other than a TmsRecord makes this cast throw ClassCastException.
        TmsRecord objCom = (TmsRecord) item;
        supportSQLiteStatement.bindLong(1, objCom.id);
        supportSQLiteStatement.bindLong(2, objCom.idServer);
        supportSQLiteStatement.bindLong(3, objCom.isStudyNoStudy);
        // Nullable strings at positions 4, 22, 24 and 28 bind SQL NULL when the field is null.
        if (objCom.nameActivity == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, objCom.nameActivity);
        }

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
        if (objCom.timeDailyVTxt == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, objCom.timeDailyVTxt);
        }

        supportSQLiteStatement.bindLong(23, objCom.timeWeeklyVLong);
        if (objCom.timeWeeklyVTxt == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, objCom.timeWeeklyVTxt);
        }

        supportSQLiteStatement.bindLong(25, objCom.monthV);
        supportSQLiteStatement.bindLong(26, objCom.yearV);
        // Stored as an integer: true binds 1, false binds 0.
        supportSQLiteStatement.bindLong(27, objCom.isSendToServer ? 1 : 0);
        if (objCom.timeZoneDevice == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, objCom.timeZoneDevice);
        }

        // Binds id a second time for the 29th placeholder in WHERE id = ?. An unbound SQLite
        // parameter is NULL, so without this line no row would match.
        supportSQLiteStatement.bindLong(29, objCom.id);
    }
}

/*
 * Holds the SQL and binding for updating one TableDetailRoutineProgram row in TDR. b() gives an
 * UPDATE that rewrites all twenty columns of the row matched by id. d() binds the entity's fields
 * to indexes 1 to 20, then the id again at 21. TdrUpdateCall passes an entity to the inherited e
 * method inside a transaction.
 */
package app.schedule.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.routine.table.TableDetailRoutineProgram;

public final class TdrUpdateAdapter extends i1.i_2 {

    public TdrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Unlike the insert, id is set as given with no nullif, so id 0 is written as 0. Only a
        // row whose stored id equals the entity's id changes; if none matches, nothing changes. OR
        // ABORT ends the statement with an error on a constraint failure.
        return "UPDATE OR ABORT `TDR` SET `id` = ?,`idServer` = ?,`parentId` = ?,`nameActivity` = ?,`numberActivity` = ?,`isStudyNoStudy` = ?,`selectedRv` = ?,`isPublicOrPrivate` = ?,`isTestDescription` = ?,`isNecessaryNoNecessary` = ?,`isImmediateNoImmediate` = ?,`hours24` = ?,`startTimeLong` = ?,`startTimeTxt` = ?,`endTimeLong` = ?,`endTimeTxt` = ?,`lengthRest` = ?,`lengthStudy` = ?,`isSendToServer` = ?,`timeZoneDevice` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(m1.e_2 supportSQLiteStatement, Object obj) {
        // The cast expects a TableDetailRoutineProgram; any other object throws
        // ClassCastException.
        TableDetailRoutineProgram tableDetailRoutineProgram = (TableDetailRoutineProgram) obj;
        // Indexes 1 to 20 follow the SET list of b() in order, e.g. 13 is startTimeLong and 15 is
        // endTimeLong; reordering one side without the other puts values into the wrong columns.
        supportSQLiteStatement.bindLong(1, tableDetailRoutineProgram.id);
        supportSQLiteStatement.bindLong(2, tableDetailRoutineProgram.idServer);
        supportSQLiteStatement.bindLong(3, tableDetailRoutineProgram.parentId);
        String str2 = tableDetailRoutineProgram.nameActivity;
        // A null string binds NULL, here and at 14, 16 and 20, so the column is cleared rather
        // than left as it was.
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        supportSQLiteStatement.bindLong(5, tableDetailRoutineProgram.numberActivity);
        supportSQLiteStatement.bindLong(6, tableDetailRoutineProgram.isStudyNoStudy);
        // Booleans are written as 1 or 0, as in the insert adapter.
        supportSQLiteStatement.bindLong(7, tableDetailRoutineProgram.isSelectedRv ? 1L : 0L);
        supportSQLiteStatement.bindLong(8, tableDetailRoutineProgram.isPublicOrPrivate);
        supportSQLiteStatement.bindLong(9, tableDetailRoutineProgram.isTestDescription);
        supportSQLiteStatement.bindLong(10, tableDetailRoutineProgram.isNecessaryNoNecessary);
        supportSQLiteStatement.bindLong(11, tableDetailRoutineProgram.isImmediateNoImmediate);
        supportSQLiteStatement.bindLong(12, tableDetailRoutineProgram.isHours24 ? 1L : 0L);
        supportSQLiteStatement.bindLong(13, tableDetailRoutineProgram.startTimeLong);
        String str3 = tableDetailRoutineProgram.startTimeTxt;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, str3);
        }
        supportSQLiteStatement.bindLong(15, tableDetailRoutineProgram.endTimeLong);
        String str4 = tableDetailRoutineProgram.endTimeTxt;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, str4);
        }
        supportSQLiteStatement.bindLong(17, tableDetailRoutineProgram.lengthRest);
        supportSQLiteStatement.bindLong(18, tableDetailRoutineProgram.lengthStudy);
        supportSQLiteStatement.bindLong(19, tableDetailRoutineProgram.isSendToServer ? 1L : 0L);
        String str5 = tableDetailRoutineProgram.timeZoneDevice;
        if (str5 == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, str5);
        }
        // The WHERE clause matches on the same id.
        supportSQLiteStatement.bindLong(21, tableDetailRoutineProgram.id);
    }
}

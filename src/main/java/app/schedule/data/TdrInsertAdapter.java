/*
 * Holds the SQL and field binding for inserting one TableDetailRoutineProgram into TDR. b() gives
 * the INSERT with twenty placeholders, and d() fills them from the entity in the order the column
 * list names them. TdrInsertCall hands entities to the inherited f method inside a transaction.
 */
package app.schedule.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.routine.table.TableDetailRoutineProgram;

public final class TdrInsertAdapter extends i1.i_2 {

    public TdrInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 does not write 0
        // into the id column, while id 7 is written as 7. OR ABORT ends the statement with an
        // error on a constraint failure.
        return "INSERT OR ABORT INTO `TDR` (`id`,`idServer`,`parentId`,`nameActivity`,`numberActivity`,`isStudyNoStudy`,`selectedRv`,`isPublicOrPrivate`,`isTestDescription`,`isNecessaryNoNecessary`,`isImmediateNoImmediate`,`hours24`,`startTimeLong`,`startTimeTxt`,`endTimeLong`,`endTimeTxt`,`lengthRest`,`lengthStudy`,`isSendToServer`,`timeZoneDevice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(m1.e_2 supportSQLiteStatement, Object obj) {
        // The cast expects a TableDetailRoutineProgram; any other object throws
        // ClassCastException.
        TableDetailRoutineProgram tableDetailRoutineProgram = (TableDetailRoutineProgram) obj;
        // Index n must match the nth column in b(), e.g. index 12 is hours24. Moving a column in
        // only one place shifts values into the wrong columns.
        supportSQLiteStatement.bindLong(1, tableDetailRoutineProgram.id);
        supportSQLiteStatement.bindLong(2, tableDetailRoutineProgram.idServer);
        supportSQLiteStatement.bindLong(3, tableDetailRoutineProgram.parentId);
        String str2 = tableDetailRoutineProgram.nameActivity;
        // Nullable strings bind NULL explicitly, as at indexes 14, 16 and 20.
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        supportSQLiteStatement.bindLong(5, tableDetailRoutineProgram.numberActivity);
        supportSQLiteStatement.bindLong(6, tableDetailRoutineProgram.isStudyNoStudy);
        // Booleans are stored as 1 or 0, matching the != 0 reads in the query classes.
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
    }
}

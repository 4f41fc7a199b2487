/*
 * Reads one routine row from a cursor into a TableMainRoutineProgram. The class gets a
 * RoutineProgramDaoImpl and a prepared statement. call() runs the statement against dao.database,
 * maps the first row's columns by name, and returns the object. If no row comes back, it throws
 * EmptyResultSetException. The cursor is closed on every path, and the statement is released only
 * from finalize, so it stays held for the callable's lifetime.
 */
package app.schedule.data;

import android.database.Cursor;

import androidx.room.rxjava3.EmptyResultSetException;
import app.alarm.task.w_2;
import androidx.room.util.CursorUtil;

import app.routine.table.TableMainRoutineProgram;

import java.util.concurrent.Callable;

public final class RoutineByIdQuery implements Callable<TableMainRoutineProgram> {
    public final RoutineProgramDaoImpl dao;
    public final w_2 statement;

    public RoutineByIdQuery(final RoutineProgramDaoImpl dao, final w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final TableMainRoutineProgram call() throws Exception {
        // The statement is run as given and nothing is bound here, so any parameters must be set
        // before call() runs.
        final Cursor query = this.dao.database.query(this.statement);
        try {
            // Columns are looked up by name, so their order in the result does not matter; a
            // missing column throws IllegalArgumentException before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int idServerIndex = CursorUtil.getColumnIndexOrThrow(query, "idServer");
            final int nameRoutineProgramIndex = CursorUtil.getColumnIndexOrThrow(query, "nameRoutineProgram");
            final int selectedRvIndex = CursorUtil.getColumnIndexOrThrow(query, "selectedRv");
            final int isOneDayWeekIndex = CursorUtil.getColumnIndexOrThrow(query, "isOneDayWeek");
            final int isTwoDayWeekIndex = CursorUtil.getColumnIndexOrThrow(query, "isTwoDayWeek");
            final int isThreeDayWeekIndex = CursorUtil.getColumnIndexOrThrow(query, "isThreeDayWeek");
            final int isFourDayWeekIndex = CursorUtil.getColumnIndexOrThrow(query, "isFourDayWeek");
            final int isFiveDayWeekIndex = CursorUtil.getColumnIndexOrThrow(query, "isFiveDayWeek");
            final int isSixDayWeekIndex = CursorUtil.getColumnIndexOrThrow(query, "isSixDayWeek");
            final int isSevenDayWeekIndex = CursorUtil.getColumnIndexOrThrow(query, "isSevenDayWeek");
            final int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
            final int isActiveIndex = CursorUtil.getColumnIndexOrThrow(query, "isActive");
            final int isSendToServerIndex = CursorUtil.getColumnIndexOrThrow(query, "isSendToServer");
            final int timeRegisterIndex = CursorUtil.getColumnIndexOrThrow(query, "timeRegister");
            TableMainRoutineProgram tableMainRoutineProgram;
            // Only the first row is read; any further rows are ignored.
            if (query.moveToFirst()) {
                final long id = query.getLong(idIndex);
                final long idServer = query.getLong(idServerIndex);
                String nameRoutineProgram;
                // nameRoutineProgram is the one text column checked for NULL and kept as a null
                // String.
                if (query.isNull(nameRoutineProgramIndex)) {
                    nameRoutineProgram = null;
                }
                else {
                    nameRoutineProgram = query.getString(nameRoutineProgramIndex);
                }
                // Flags are stored as integers and any non-zero value counts as true, e.g. 2 gives
                // true and 0 gives false.
                final boolean isSelectedRv = query.getInt(selectedRvIndex) != 0;
                final boolean isOneDayWeek = query.getInt(isOneDayWeekIndex) != 0;
                final boolean isTwoDayWeek = query.getInt(isTwoDayWeekIndex) != 0;
                final boolean isThreeDayWeek = query.getInt(isThreeDayWeekIndex) != 0;
                final boolean isFourDayWeek = query.getInt(isFourDayWeekIndex) != 0;
                final boolean isFiveDayWeek = query.getInt(isFiveDayWeekIndex) != 0;
                final boolean isSixDayWeek = query.getInt(isSixDayWeekIndex) != 0;
                final boolean isSevenDayWeek = query.getInt(isSevenDayWeekIndex) != 0;
                final boolean isFavourite = query.getInt(isFavouriteIndex) != 0;
                final boolean isActive = query.getInt(isActiveIndex) != 0;
                final boolean isSendToServer = query.getInt(isSendToServerIndex) != 0;
                final long timeRegister = query.getLong(timeRegisterIndex);
                tableMainRoutineProgram = new TableMainRoutineProgram(id, idServer, nameRoutineProgram, isSelectedRv, isOneDayWeek, isTwoDayWeek, isThreeDayWeek, isFourDayWeek, isFiveDayWeek, isSixDayWeek, isSevenDayWeek, isFavourite, isActive, isSendToServer, timeRegister);
            }
            else {
                tableMainRoutineProgram = null;
            }
            // A result with no rows becomes an exception rather than a null return, so a caller
            // that matched nothing gets an error carrying the SQL text.
            if (tableMainRoutineProgram != null) {
                return tableMainRoutineProgram;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
        }
        finally {
            // Closing in finally also runs when a column lookup or the empty-result exception
            // throws.
            query.close();
        }
    }

    // Returns the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}

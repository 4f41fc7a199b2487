/*
 * Reads every row of a prepared routine query into a list of TableMainRoutineProgram. call() runs
 * the statement on dao.database and resolves each column index by name once. It then walks the
 * cursor row by row, turning integer flags into booleans, and returns the list in cursor order. An
 * empty result is not an error here; it yields an empty list. The cursor is closed in finally, and
 * the statement stays held until finalize releases it.
 */
package app.schedule.data;

import android.database.Cursor;

import app.alarm.task.w_2;
import androidx.room.util.CursorUtil;

import app.routine.table.TableMainRoutineProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoutineListQuery implements Callable<List<? extends TableMainRoutineProgram>> {
    public final RoutineProgramDaoImpl dao;
    public final w_2 statement;

    public RoutineListQuery(final RoutineProgramDaoImpl dao, final w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<TableMainRoutineProgram> call() throws Exception {
        // No parameters are bound here; the statement arrives ready to run.
        final Cursor query = this.dao.database.query(this.statement);
        try {
            // Index lookups happen once before the loop, so each row does only positional reads; a
            // column missing from the result throws before the list is built.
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
            // The capacity is the row count up front, e.g. 12 rows reserve room for 12 entries
            // with no regrowth, and 0 rows give an empty list that is still returned.
            final ArrayList<TableMainRoutineProgram> list = new ArrayList<TableMainRoutineProgram>(query.getCount());
            while (true) {
                long id;
                // value is a scratch long reused for every flag: getInt's result is widened to
                // long and compared with 0L, so any non-zero integer, say -1 or 5, reads as true.
                long value;
                long idServer;
                String nameRoutineProgram;
                boolean isSelectedRv;
                boolean isOneDayWeek;
                boolean isTwoDayWeek;
                boolean isThreeDayWeek;
                boolean isFourDayWeek;
                boolean isFiveDayWeek;
                boolean isSixDayWeek;
                boolean isSevenDayWeek;
                boolean isFavourite;
                boolean isActive;
                boolean isSendToServer;
                // A fresh cursor sits before the first row, so the first moveToNext lands on row
                // 0; the loop ends when it returns false.
                final boolean moveToNext = query.moveToNext();
                if (!moveToNext) {
                    break;
                }
                id = query.getLong(idIndex);
                idServer = query.getLong(idServerIndex);
                // The name column may be NULL and is kept as a null String rather than read as
                // text.
                if (query.isNull(nameRoutineProgramIndex)) {
                    nameRoutineProgram = null;
                }
                else {
                    nameRoutineProgram = query.getString(nameRoutineProgramIndex);
                }
                value = query.getInt(selectedRvIndex);
                if (value != 0L) {
                    isSelectedRv = true;
                }
                else {
                    isSelectedRv = false;
                }
                value = query.getInt(isOneDayWeekIndex);
                if (value != 0L) {
                    isOneDayWeek = true;
                }
                else {
                    isOneDayWeek = false;
                }
                value = query.getInt(isTwoDayWeekIndex);
                if (value != 0L) {
                    isTwoDayWeek = true;
                }
                else {
                    isTwoDayWeek = false;
                }
                value = query.getInt(isThreeDayWeekIndex);
                if (value != 0L) {
                    isThreeDayWeek = true;
                }
                else {
                    isThreeDayWeek = false;
                }
                value = query.getInt(isFourDayWeekIndex);
                if (value != 0L) {
                    isFourDayWeek = true;
                }
                else {
                    isFourDayWeek = false;
                }
                value = query.getInt(isFiveDayWeekIndex);
                if (value != 0L) {
                    isFiveDayWeek = true;
                }
                else {
                    isFiveDayWeek = false;
                }
                value = query.getInt(isSixDayWeekIndex);
                if (value != 0L) {
                    isSixDayWeek = true;
                }
                else {
                    isSixDayWeek = false;
                }
                value = query.getInt(isSevenDayWeekIndex);
                if (value != 0L) {
                    isSevenDayWeek = true;
                }
                else {
                    isSevenDayWeek = false;
                }
                value = query.getInt(isFavouriteIndex);
                if (value != 0L) {
                    isFavourite = true;
                }
                else {
                    isFavourite = false;
                }
                value = query.getInt(isActiveIndex);
                if (value != 0L) {
                    isActive = true;
                }
                else {
                    isActive = false;
                }
                value = query.getInt(isSendToServerIndex);
                if (value != 0L) {
                    isSendToServer = true;
                }
                else {
                    isSendToServer = false;
                }
                // timeRegister is read into value inside the last argument. The arguments run in
                // the same order as the column lookups above, so adding a column means updating
                // both the lookup and this call.
                final TableMainRoutineProgram tableMainRoutineProgram = new TableMainRoutineProgram(id, idServer, nameRoutineProgram, isSelectedRv, isOneDayWeek, isTwoDayWeek, isThreeDayWeek, isFourDayWeek, isFiveDayWeek, isSixDayWeek, isSevenDayWeek, isFavourite, isActive, isSendToServer, value = query.getLong(timeRegisterIndex));
                list.add(tableMainRoutineProgram);
            }
            // The cast only changes the declared element type; the same ArrayList is returned.
            return (List<TableMainRoutineProgram>)list;
        }
        finally {
            // Closing here also covers a throw from a column lookup or from the constructor.
            query.close();
        }
    }

    // Returns the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}

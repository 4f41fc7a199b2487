/*
 * Maps TableMainRoutineProgram rows to and from the TMR table for the RoutineDao interface. The
 * constructor builds one insert adapter, one update adapter and one delete statement holder over
 * the same database. RoutineProgramUpdateCallable and RoutineProgramDeleteByIdCallable reach these
 * objects through this class's public fields. Insert runs at once and returns the long the insert
 * adapter produces. The two reads, the update and the delete only build an object around a
 * statement or a callable and return it, so the SQL work happens wherever that object is run.
 */
package app.schedule.data;

import app.routine.table.TableMainRoutineProgram;
import app.alarm.task.i_2;
import app.alarm.task.u_2;
import app.alarm.task.w_2;
import app.alarm.task.z_2;
import m1.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RoutineProgramDaoImpl implements RoutineDao {
    public final u_2 database;

    public final RoutineProgramDaoImpl.RoutineProgramInsertAdapter insertAdapter;
    public final RoutineProgramDaoImpl.RoutineProgramUpdateAdapter updateAdapter;
    public final RoutineProgramDaoImpl.RoutineProgramDeleteQuery deleteQuery;

    @Override
    public final oe.a_2 getAllRoutines() {
        final w_2 statement = w_2.a(0, "SELECT * FROM TMR  ");
        // The statement is wrapped in a RoutineListQuery together with this DAO, and the wrapped
        // object is returned.
        return cd.a_2.f(new RoutineListQuery(this, statement));
    }

    @Override
    public final oe.a_2 getRoutineById(long id) {
        final w_2 statement = w_2.a(1, "SELECT * FROM TMR WHERE id =?");
        // Position 1 matches the only ? in the WHERE clause.
        statement.L(1, id);
        return cd.a_2.f(new RoutineByIdQuery(this, statement));
    }

    @Override
    public final long insertRoutine(TableMainRoutineProgram routineProgram) {
        // b and c run before the insert, k only after it returns, and i in finally. An exception
        // from the adapter therefore skips k but still reaches i, then propagates without a
        // returned id.
        database.b();
        database.c();
        long id;

        try {
            id = insertAdapter.g(routineProgram);
            database.k();
        } finally {
            database.i();
        }

        return id;
    }

    @Override
    public final je.a_2 updateRoutine(TableMainRoutineProgram routineProgram) {
        // Nothing touches the database here; the write happens in
        // RoutineProgramUpdateCallable.call, which the returned object is given.
        return new je.a_2(new RoutineProgramUpdateCallable(this, routineProgram));
    }

    @Override
    public final je.a_2 deleteRoutineById(long id) {
        // Like updateRoutine, this only packages the delete; RoutineProgramDeleteByIdCallable does
        // the binding and the call sequence.
        return new je.a_2(new RoutineProgramDeleteByIdCallable(this, id));
    }

    public RoutineProgramDaoImpl(u_2 database) {
        this.database = database;
        this.insertAdapter = new RoutineProgramDaoImpl.RoutineProgramInsertAdapter(database);
        new AtomicBoolean(false);
        this.updateAdapter = new RoutineProgramDaoImpl.RoutineProgramUpdateAdapter(database);
        this.deleteQuery = new RoutineProgramDaoImpl.RoutineProgramDeleteQuery(database);
        new AtomicBoolean(false);
    }

    public static final class RoutineProgramInsertAdapter extends i_2<TableMainRoutineProgram> {
        @Override
        public final String b() {
            // nullif(?, 0) sends NULL instead of 0 for the id, so a routine with id 0 is inserted
            // without an explicit key. OR ABORT makes a constraint conflict, such as an existing
            // id, fail the statement.
            return "INSERT OR ABORT INTO `TMR` (`id`,`idServer`,`nameRoutineProgram`,`selectedRv`,`isOneDayWeek`,`isTwoDayWeek`,`isThreeDayWeek`,`isFourDayWeek`,`isFiveDayWeek`,`isSixDayWeek`,`isSevenDayWeek`,`isFavourite`,`isActive`,`isSendToServer`,`timeRegister`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void d(e_2 statement, TableMainRoutineProgram value) {
            // Positions follow the column order of the SQL returned by b, from 1 for id to 15 for
            // timeRegister; reordering one requires reordering the other.
            statement.L(1, value.id);
            statement.L(2, value.idServer);
            String name = value.nameRoutineProgram;
            // A null name takes the u branch at position 3, so n only ever receives a non-null
            // string.
            if (name == null) {
                statement.u(3);
            } else {
                statement.n(3, name);
            }

            // Booleans are bound as 1 or 0. The field isSelectedRv goes to the column named
            // selectedRv.
            statement.L(4, value.isSelectedRv ? 1L : 0L);
            statement.L(5, value.isOneDayWeek ? 1L : 0L);
            statement.L(6, value.isTwoDayWeek ? 1L : 0L);
            statement.L(7, value.isThreeDayWeek ? 1L : 0L);
            statement.L(8, value.isFourDayWeek ? 1L : 0L);
            statement.L(9, value.isFiveDayWeek ? 1L : 0L);
            statement.L(10, value.isSixDayWeek ? 1L : 0L);
            statement.L(11, value.isSevenDayWeek ? 1L : 0L);
            statement.L(12, value.isFavourite ? 1L : 0L);
            statement.L(13, value.isActive ? 1L : 0L);
            statement.L(14, value.isSendToServer ? 1L : 0L);
            statement.L(15, value.timeRegister);
        }

        public RoutineProgramInsertAdapter(u_2 database) {
            super(database);
        }
    }

    public static final class RoutineProgramUpdateAdapter extends i_2<TableMainRoutineProgram> {
        @Override
        public final String b() {
            // The SET list rewrites every column including id. Position 16 in the WHERE clause is
            // bound to the same id, so the row is matched by its id and keeps it.
            return "UPDATE OR ABORT `TMR` SET `id` = ?,`idServer` = ?,`nameRoutineProgram` = ?,`selectedRv` = ?,`isOneDayWeek` = ?,`isTwoDayWeek` = ?,`isThreeDayWeek` = ?,`isFourDayWeek` = ?,`isFiveDayWeek` = ?,`isSixDayWeek` = ?,`isSevenDayWeek` = ?,`isFavourite` = ?,`isActive` = ?,`isSendToServer` = ?,`timeRegister` = ? WHERE `id` = ?";
        }

        @Override
        public final void d(e_2 statement, TableMainRoutineProgram value) {
            statement.L(1, value.id);
            statement.L(2, value.idServer);
            String name = value.nameRoutineProgram;
            if (name == null) {
                statement.u(3);
            } else {
                statement.n(3, name);
            }

            statement.L(4, value.isSelectedRv ? 1L : 0L);
            statement.L(5, value.isOneDayWeek ? 1L : 0L);
            statement.L(6, value.isTwoDayWeek ? 1L : 0L);
            statement.L(7, value.isThreeDayWeek ? 1L : 0L);
            statement.L(8, value.isFourDayWeek ? 1L : 0L);
            statement.L(9, value.isFiveDayWeek ? 1L : 0L);
            statement.L(10, value.isSixDayWeek ? 1L : 0L);
            statement.L(11, value.isSevenDayWeek ? 1L : 0L);
            statement.L(12, value.isFavourite ? 1L : 0L);
            statement.L(13, value.isActive ? 1L : 0L);
            statement.L(14, value.isSendToServer ? 1L : 0L);
            statement.L(15, value.timeRegister);
            statement.L(16, value.id);
        }

        public RoutineProgramUpdateAdapter(u_2 database) {
            super(database);
        }
    }

    public static final class RoutineProgramDeleteQuery extends z_2 {
        @Override
        public final String b() {
            // The single ? is bound by RoutineProgramDeleteByIdCallable before each run, not here.
            return "DELETE FROM TMR WHERE id = ?";
        }

        public RoutineProgramDeleteQuery(u_2 database) {
            super(database);
        }
    }
}

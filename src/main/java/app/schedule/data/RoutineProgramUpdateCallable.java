/*
 * Writes the stored routine program over its TMR row when called, using the DAO's update adapter.
 * The write runs between the database's c and k calls, with i in finally, and call returns null.
 * RoutineProgramDaoImpl.updateRoutine creates it.
 */
package app.schedule.data;

import app.routine.table.TableMainRoutineProgram;
import app.alarm.task.u_2;

import java.util.concurrent.Callable;

public final class RoutineProgramUpdateCallable implements Callable {
    public final RoutineProgramDaoImpl dao;

    public final TableMainRoutineProgram routineProgram;

    @Override
    public final Object call() throws Exception {
        RoutineProgramDaoImpl dao = this.dao;
        u_2 database = dao.database;
        database.c();
        try {
            // If e throws, k is skipped, but the finally block still calls i before the exception
            // leaves call.
            dao.updateAdapter.e(this.routineProgram);
            database.k();
        } finally {
            database.i();
        }
        return null;
    }

    public RoutineProgramUpdateCallable(RoutineProgramDaoImpl dao, TableMainRoutineProgram routineProgram) {
        this.dao = dao;
        this.routineProgram = routineProgram;
    }
}

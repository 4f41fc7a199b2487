/*
 * Declares the operations on TableMainRoutineProgram routines: list all, fetch one by id, insert,
 * update and delete.
 */
package app.schedule.data;

import app.routine.table.TableMainRoutineProgram;

public interface RoutineDao {

    oe.a_2 getAllRoutines();

    long insertRoutine(final TableMainRoutineProgram routine);

    je.a_2 deleteRoutineById(final long id);

    je.a_2 updateRoutine(final TableMainRoutineProgram routine);

    oe.a_2 getRoutineById(long id);
}

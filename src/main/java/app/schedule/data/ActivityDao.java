/*
 * Declares the operations on TableDetailRoutineProgram entries: insert, update, delete by one id
 * or several, read all, and read the children of one parent.
 */
package app.schedule.data;

import app.routine.table.TableDetailRoutineProgram;

import java.util.ArrayList;

public interface ActivityDao {

    je.a_2 updateTdr(final TableDetailRoutineProgram table);

    je.a_2 deleteTdrById(final long id);

    oe.a_2 getTdrChildren(long parentId);

    oe.a_2 getAllTdr();

    je.a_2 insertTdr(TableDetailRoutineProgram table);

    je.a_2 deleteTdrByIds(ArrayList ids);
}

/*
 * Deletes the TMR row with the stored id when called, using the DAO's shared delete statement
 * holder. The statement is obtained with a and bound at position 1. It then runs between the
 * database's c and k calls and is passed back to statement.c in finally. call returns null.
 */
package app.schedule.data;

import app.alarm.task.u_2;
import app.alarm.task.z_2;
import m1.e_2;

import java.util.concurrent.Callable;

public final class RoutineProgramDeleteByIdCallable implements Callable {
    public final RoutineProgramDaoImpl dao;

    public final long id;

    @Override
    public final Object call() throws Exception {
        RoutineProgramDaoImpl dao = this.dao;
        z_2 statement = dao.deleteQuery;
        e_2 stmt = statement.a();
        stmt.L(1, this.id);
        u_2 database = dao.database;
        database.c();

        try {
            stmt.q();
            database.k();
        } finally {
            database.i();
            // Being in finally, statement.c receives stmt even when q or k throws, after i has
            // been called.
            statement.c(stmt);
        }
        return null;
    }

    public RoutineProgramDeleteByIdCallable(RoutineProgramDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }
}

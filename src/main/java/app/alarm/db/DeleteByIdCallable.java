/*
 * Deletes one TDA row by id when called: it takes a statement from the dao's shared
 * DeleteStatement, binds the id, runs q between the database's c and k calls, and returns the
 * statement in finally.
 */
package app.alarm.db;

import app.alarm.task.u_2;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {
    public final long id;

    public DeleteByIdCallable(TdaDao dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    public final TdaDao dao;

    @Override
    public final Object call() throws Exception {
        final TdaDao dao = this.dao;
        DeleteStatement deleteStatement = dao.__preparedStmtOfDeleteTda;
        // Borrow the shared delete statement and hand it back when done
        m1.e_2 acquire = deleteStatement.a();
        // Index 1 fills the only placeholder in the delete SQL; an id with no matching row deletes
        // nothing and still returns null.
        acquire.L(1, id);
        final u_2 roomDatabase = dao.__db;
        roomDatabase.c();
        try {
            acquire.q();
            roomDatabase.k();
            return null;
        } finally {
            roomDatabase.i();
            deleteStatement.c(acquire);
        }
    }
}

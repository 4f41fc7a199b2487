/*
 * Deletes one log row by id inside a transaction, using the shared statement from the DAO's delete
 * adapter and handing it back afterwards.
 */
package logdb;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteLogCallable implements Callable<Void> {

    public final LogDaoImpl dao;
    public final long id;

    public DeleteLogCallable(LogDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Void call() throws Exception {
        final SupportSQLiteStatement lDeleteStmt = dao.deleteAdapter.acquire();
        // Position 1 is the only placeholder in the delete query. An id with no matching row
        // deletes nothing and raises no error.
        lDeleteStmt.bindLong(1, id);
        dao.__db.beginTransaction();
        try {
            lDeleteStmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            dao.__db.endTransaction();
            // Releasing in finally returns the statement to the adapter even when the delete
            // throws.
            dao.deleteAdapter.release(lDeleteStmt);
        }
    }
}

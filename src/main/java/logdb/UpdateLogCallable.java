/*
 * Applies one LogEntry update through the DAO's update adapter inside a transaction. It commits
 * only if handle returns without throwing, and a missing row is not treated as an error.
 */
package logdb;

import log.LogEntry;

import java.util.concurrent.Callable;

public final class UpdateLogCallable implements Callable<Void> {

    public final LogDaoImpl dao;
    public final LogEntry log;

    public UpdateLogCallable(LogDaoImpl dao,LogEntry entity) {

        this.dao = dao;
        log = entity;
    }

    @Override
    public final Void call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.updateAdapter.handle(log);
            dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            dao.__db.endTransaction();
        }
    }
}

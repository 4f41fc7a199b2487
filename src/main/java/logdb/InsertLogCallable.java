/*
 * Inserts one LogEntry through the DAO's insert adapter inside a transaction. If the insert
 * throws, the transaction ends without being marked successful, so nothing is committed.
 */
package logdb;

import log.LogEntry;

import java.util.concurrent.Callable;

public final class InsertLogCallable implements Callable<Void> {
    public final LogDaoImpl dao;
    public final LogEntry log;

    public InsertLogCallable(LogDaoImpl logDao, LogEntry entity) {

        dao = logDao;
        log = entity;
    }

    @Override
    public final Void call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.insertAdapter.insert(log);
            dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            dao.__db.endTransaction();
        }
    }
}

/*
 * Declares the log table's operations: reading the largest id, reading logs filtered by type,
 * urgency and code, and deleting, inserting and updating entries.
 */
package logdb;

import log.LogEntry;

public interface LogDao {

    oe.a_2 getMaxId();

    oe.a_2 getLogs(int typeLog, int urgencyLog, int codeLog);

    je.a_2 deleteById(long id);

    je.a_2 insert(LogEntry entity);

    je.a_2 update(LogEntry entity);
}

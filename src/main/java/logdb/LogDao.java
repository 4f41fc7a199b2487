package logdb;

import log.LogEntry;
import stream.Flowable;
import tasks.AlarmRecord;

public interface LogDao {

    /**
     * Emits the largest id in TL; the implementation fails when the table is empty.
     */
    Flowable getMaxId();

    Flowable getLogs(int typeLog, int urgencyLog, int codeLog);

    AlarmRecord deleteById(long id);

    AlarmRecord insert(LogEntry entity);

    AlarmRecord update(LogEntry entity);
}

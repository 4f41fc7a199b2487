/*
 * Maps a LogEntry onto the eleven placeholders of an insert into TL. The EntityInsertionAdapter
 * base acquires the statement, calls bind and executes it.
 */
package logdb;

import androidx.room.EntityInsertionAdapter;
import app.alarm.task.RoomDatabase;

import log.LogEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LogInsertAdapter extends EntityInsertionAdapter<LogEntry> {

    public LogInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a logId of 0 into NULL for the id column. OR ABORT makes a constraint
        // conflict throw, which leaves the transaction in InsertLogCallable uncommitted.
        return "INSERT OR ABORT INTO `TL` (`id`,`idServer`,`nameLog`,`typeLog`,`whereLog`,`codeLog`,`urgencyLog`,`massageLog`,`timeRegisterTxt`,`timeRegisterLong`,`isSendToServer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";

    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LogEntry entity) {
        // Bind positions follow the column list in createQuery exactly. The three text fields bind
        // NULL when absent, and numeric fields bind directly.
        supportSQLiteStatement.bindLong(1, entity.logId);
        supportSQLiteStatement.bindLong(2, entity.serverId);
        if (entity.nameLog == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, entity.nameLog);
        }
        supportSQLiteStatement.bindLong(4, (long) entity.typeLog);
        supportSQLiteStatement.bindLong(5, (long) entity.whereLog);
        supportSQLiteStatement.bindLong(6, (long) entity.codeLog);
        supportSQLiteStatement.bindLong(7, (long) entity.urgencyLog);
        if (entity.massageLog == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, entity.massageLog);
        }
        if (entity.timeRegisterTxt == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, entity.timeRegisterTxt);
        }
        supportSQLiteStatement.bindLong(10, entity.timeRegisterLong);
        // The boolean is stored as 1 or 0, the same encoding LogListCallable reads back with != 0.
        supportSQLiteStatement.bindLong(11, entity.isSendToServer ? 1 : 0);
    }
}

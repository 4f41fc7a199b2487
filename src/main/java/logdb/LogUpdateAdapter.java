/*
 * Maps a LogEntry onto an update of every column of its TL row. Room's
 * EntityDeletionOrUpdateAdapter calls bind and runs the statement for each entity passed to
 * handle.
 */
package logdb;

import androidx.room.EntityDeletionOrUpdateAdapter;
import app.alarm.task.RoomDatabase;

import log.LogEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LogUpdateAdapter extends EntityDeletionOrUpdateAdapter<LogEntry> {

    public LogUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The row is matched by the entity's own logId, and id is rewritten to that same value. An
        // entry whose id has no row updates nothing. OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `TL` SET `id` = ?,`idServer` = ?,`nameLog` = ?,`typeLog` = ?,`whereLog` = ?,`codeLog` = ?,`urgencyLog` = ?,`massageLog` = ?,`timeRegisterTxt` = ?,`timeRegisterLong` = ?,`isSendToServer` = ? WHERE `id` = ?";

    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LogEntry entity) {
        // Positions 1 to 11 mirror the insert adapter's binding, so the two must change together
        // with the table's columns.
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
        supportSQLiteStatement.bindLong(11, entity.isSendToServer ? 1 : 0);
        // Position 12 fills the WHERE clause. With logId 7, the statement sets id to 7 and targets
        // row 7.
        supportSQLiteStatement.bindLong(12, entity.logId);
    }

}

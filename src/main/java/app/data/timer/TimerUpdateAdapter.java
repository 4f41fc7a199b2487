/*
 * Binds a TimerRecord into an UPDATE that rewrites every TSPT column of the row matching the
 * record's id. UpdateCallable runs it through handle.
 */
package app.data.timer;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import model.TimerRecord;

public final class TimerUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public TimerUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a constraint clash fail the update. A record whose id matches no row
        // changes nothing.
        return "UPDATE OR ABORT `TSPT` SET `id` = ?,`idServer` = ?,`idParent` = ?,`isRegisterAtSave` = ?,`numberStep` = ?,`startTimeLong` = ?,`startTimeTxt` = ?,`pauseTimeLong` = ?,`pauseTimeTxt` = ?,`timeRunFloat` = ?,`isSendToServer` = ?,`timeRegister` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TimerRecord entity = (TimerRecord) item;
        // Indexes 1 to 12 use the same order as the insert adapter. Because id is set to its own
        // value, the row keeps its key.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.idServer);
        statement.bindLong(3, entity.idParent);
        statement.bindLong(4, entity.isRegisterAtSave ? 1L : 0L);
        statement.bindLong(5, entity.numberStep);
        statement.bindLong(6, entity.startTimeLong);
        if (entity.startTimeTxt == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.startTimeTxt);
        }
        statement.bindLong(8, entity.pauseTimeLong);
        if (entity.pauseTimeTxt == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.pauseTimeTxt);
        }
        statement.bindDouble(10, entity.timeRunFloat);
        statement.bindLong(11, entity.isSendToServer ? 1L : 0L);
        statement.bindLong(12, entity.timeRegister);
        // Index 13 is the WHERE id and repeats entity.id. For example, id 7 binds 7 at both index
        // 1 and index 13.
        statement.bindLong(13, entity.id);
    }
}

/*
 * Binds a TimerRecord into the INSERT for TSPT. EntityInsertionAdapter runs this statement when
 * InsertCallable calls insert.
 */
package app.data.timer;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import model.TimerRecord;

public final class TimerInsertAdapter extends EntityInsertionAdapter {
    public TimerInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 for the id, and any other id is stored as given.
        // OR ABORT makes a constraint clash fail the insert.
        return "INSERT OR ABORT INTO `TSPT` (`id`,`idServer`,`idParent`,`isRegisterAtSave`,`numberStep`,`startTimeLong`,`startTimeTxt`,`pauseTimeLong`,`pauseTimeTxt`,`timeRunFloat`,`isSendToServer`,`timeRegister`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TimerRecord entity = (TimerRecord) item;
        // Indexes 1 to 12 must follow the column list above in order. Booleans are bound as 1 or
        // 0.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.idServer);
        statement.bindLong(3, entity.idParent);
        statement.bindLong(4, entity.isRegisterAtSave ? 1L : 0L);
        statement.bindLong(5, entity.numberStep);
        statement.bindLong(6, entity.startTimeLong);
        // Only the two String fields can be null here, so only they need bindNull.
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
        // timeRunFloat is widened to double for binding.
        statement.bindDouble(10, entity.timeRunFloat);
        statement.bindLong(11, entity.isSendToServer ? 1L : 0L);
        statement.bindLong(12, entity.timeRegister);
    }
}

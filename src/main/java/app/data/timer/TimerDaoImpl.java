/*
 * Implements TimerDao over a single RoomDatabase. The constructor builds the insert, update and
 * delete statements once, and each write method wraps a Callable that reaches back into these
 * public fields. Each read binds parentId into a new RoomSQLiteQuery and passes a Callable to
 * cd.a_2.f. No method here touches the database itself; only the callables do, when they run.
 */
package app.data.timer;

import androidx.room.RoomDatabase;
import app.alarm.task.RoomSQLiteQuery;

import model.TimerRecord;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimerDaoImpl implements TimerDao {
    public final RoomDatabase database;
    public final TimerInsertAdapter insertAdapter;
    public final TimerDeleteQuery deleteQuery;

    public TimerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new TimerInsertAdapter(roomDatabase);
        this.updateAdapter = new TimerUpdateAdapter(roomDatabase);
        this.deleteQuery = new TimerDeleteQuery(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public final je.a_2 deleteById(long id) {
        return new je.a_2(new DeleteCallable(this, id));
    }

    @Override
    public final oe.a_2 observeAllByParent(long parentId) {
        // Returns rows oldest first by timeRegister, and TimerListQuery maps every one of them.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM TSPT WHERE idParent =? ORDER BY timeRegister ASC");
        query.bindLong(1, parentId);
        return cd.a_2.f(new TimerListQuery(this, query));
    }

    @Override
    public final oe.a_2 observeLatestByParent(long parentId) {
        // Returns the newest row by timeRegister, at most one. TimerFirstQuery throws if the
        // parent has no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT *FROM TSPT WHERE idParent =? ORDER BY timeRegister DESC LIMIT 1");
        query.bindLong(1, parentId);
        return cd.a_2.f(new TimerFirstQuery(this, query));
    }

    @Override
    public final je.a_2 insertEntry(TimerRecord timerRecord) {
        return new je.a_2(new InsertCallable(this, timerRecord));
    }

    public final TimerUpdateAdapter updateAdapter;

    @Override
    public final je.a_2 updateEntry(TimerRecord timerRecord) {
        return new je.a_2(new UpdateCallable(this, timerRecord));
    }
}

/*
 * Room-backed implementation of the parent-id lookup. It binds the id into a one-parameter select
 * and passes a row-reading callable to cd.a_2.f, returning that call's result.
 */
package data.studyactivity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityDaoImpl implements ActivityDao {

    public final RoomDatabase database;

    @Override
    public final oe.a_2 getByParentId(long idTimer) {
        String sql = "SELECT * FROM TTDT WHERE idParent =?";
        // One bind slot; the id goes to index 1 because SQLite bind indices start at 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, idTimer);

        return cd.a_2.f(new ActivityByParentCall(this, statement));
    }

    public ActivityDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}

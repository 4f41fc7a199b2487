/*
 * Implements ActivityDao over a RoomDatabase for the TDR table. Each write method returns a je.a_2
 * built around a callable that runs its statement inside a transaction. Each read acquires a
 * RoomSQLiteQuery and passes a query callable to cd.a_2.f. The database and the three adapters are
 * created once per instance and shared by every callable through public fields.
 */
package app.schedule.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.routine.table.TableDetailRoutineProgram;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TdrDaoImpl implements ActivityDao {
    public final RoomDatabase database;
    public final TdrInsertAdapter insertAdapter;
    public final TdrUpdateAdapter updateAdapter;
    public final TdrDeleteStatement deleteAdapter;

    public TdrDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new TdrInsertAdapter(roomDatabase);
        this.updateAdapter = new TdrUpdateAdapter(roomDatabase);
        this.deleteAdapter = new TdrDeleteStatement(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public final je.a_2 updateTdr(TableDetailRoutineProgram tdr) {
        return new je.a_2(new TdrUpdateCall(this, tdr));
    }

    @Override
    public final je.a_2 deleteTdrById(long id) {
        return new je.a_2(new TdrDeleteByIdCall(this, id));
    }

    @Override
    public final oe.a_2 getTdrChildren(long parentId) {
        // The single ? is bound to parentId at index 1, and ORDER BY returns the children by
        // ascending startTimeLong.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TDR WHERE parentId =? ORDER BY startTimeLong ASC", 1);
        acquire.bindLong(1, parentId);
        return cd.a_2.f(new TdrByParentQuery(this, acquire));
    }

    @Override
    public final oe.a_2 getAllTdr() {
        // The query has no arguments, so it is acquired with 0 bind slots.
        return cd.a_2.f(new TdrListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM TDR ORDER BY startTimeLong ASC", 0)));
    }

    @Override
    public final je.a_2 insertTdr(TableDetailRoutineProgram tdr) {
        return new je.a_2(new TdrInsertCall(this, tdr));
    }

    @Override
    public final je.a_2 deleteTdrByIds(ArrayList ids) {
        return new je.a_2(new TdrDeleteByIdsCall(this, ids));
    }
}

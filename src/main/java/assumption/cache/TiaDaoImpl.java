/*
 * Data access for the TIA table. Insert and update each wrap a callable that runs the matching
 * adapter inside a transaction, and findAll wraps a query callable. The database work happens in
 * those callables' call methods, not in these methods. The database and both adapters sit in
 * public fields that the callables read.
 */
package assumption.cache;

import model.TableInfoAssumption;
import app.alarm.task.RoomDatabase;
import room.RoomStatement;

import factory.LazyFactory;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TiaDaoImpl implements TiaDao {
    public final RoomDatabase database;
    public final TiaInsertAdapter insertAdapter;
    public final TiaUpdateAdapter updateAdapter;

    public TiaDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new TiaInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        this.updateAdapter = new TiaUpdateAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final je.a_2 update(TableInfoAssumption tableInfoAssumption) {
        UpdateTiaCallable updateTiaCallable = new UpdateTiaCallable(this, tableInfoAssumption);
        return new je.a_2(updateTiaCallable);
    }

    @Override
    public final je.a_2 insert(TableInfoAssumption tableInfoAssumption) {
        InsertTiaCallable insertTiaCallable = new InsertTiaCallable(this, tableInfoAssumption);
        return new je.a_2(insertTiaCallable);
    }

    @Override
    public final oe.a_2 findAll() {
        RoomStatement roomStatement;
        // The single placeholder is bound to 1, so only rows whose typeAssumption equals 1 are
        // selected. The query callable keeps this statement and releases it in finalize.
        roomStatement = RoomStatement.acquire(1, "SELECT *FROM TIA WHERE typeAssumption =?");
        roomStatement.bindLong(1, 1);
        return LazyFactory.create(new TiaQueryCallable(this, roomStatement));
    }
}

/*
 * Implements ActivityDao over the TMA table of one RoomDatabase. The synchronous writes
 * (updateName, updateSyncState, updateField, insertActivityId) all follow the same steps. Each
 * asserts it is not inside a suspending transaction, takes its statement, binds values, runs
 * inside a transaction, and releases the statement afterward. Each finder builds and binds a
 * RoomSQLiteQuery and passes it to cd.a_2.f inside a Callable, where the rows are read when that
 * Callable's call runs. deleteActivity and insertActivity instead wrap a call object in je.a_2.
 */
package app.activity;

import app.alarm.task.RoomDatabase;
import app.alarm.task.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import model.activity.ActivityEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityDaoImpl implements ActivityDao {
    /**
     * This is the database shared by every adapter, statement and query object created here. The
     * query classes read it directly.
     */
    public final RoomDatabase database;
    public final ActivityInsertAdapter insertAdapter;
    public final ActivityUpdateAdapter updateAdapter;
    public final ActivityDeleteStatement deleteStatement;
    public final ActivityNameAndTypeUpdateStatement updateNameAndTypeStatement;
    public final ActivityNameUpdateStatement updateNameStatement;
    public final ActivityTypeUpdateStatement updateTypeStatement;

    /**
     * Every adapter and statement is created once, over the same database, and reused by every
     * call on this DAO.
     */
    public ActivityDaoImpl(RoomDatabase room) {
        this.database = room;
        this.insertAdapter = new ActivityInsertAdapter(room);
        new AtomicBoolean(false);
        this.updateAdapter = new ActivityUpdateAdapter(room);
        this.deleteStatement = new ActivityDeleteStatement(room);
        new AtomicBoolean(false);
        this.updateNameAndTypeStatement = new ActivityNameAndTypeUpdateStatement(room);
        this.updateNameStatement = new ActivityNameUpdateStatement(room);
        this.updateTypeStatement = new ActivityTypeUpdateStatement(room);
    }

    @Override
    public final je.a_2 deleteActivity(long id) {
        return new je.a_2(new ActivityDeleteCall(this, id));
    }

    @Override
    public final void updateName(long id, String name) {
        this.database.assertNotSuspendingTransaction();
        ActivityNameUpdateStatement activityNameUpdateStatement = this.updateNameStatement;
        SupportSQLiteStatement acquire = activityNameUpdateStatement.acquire();
        // Position 1 takes the name and position 2 the id, matching SET nameActivity = ? WHERE id
        // = ?. For example, name "Math" with id 3 changes row 3 only. An id with no row changes
        // nothing and raises no error.
        acquire.bindString(1, name);
        acquire.bindLong(2, id);
        // Binding is done before the transaction starts. setTransactionSuccessful is reached only
        // if the update does not throw, so endTransaction commits on success and rolls back on
        // failure. The statement is released after the transaction ends on both paths.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            activityNameUpdateStatement.release(acquire);
        }
    }

    @Override
    public final void updateSyncState(int state, long id) {
        this.database.assertNotSuspendingTransaction();
        ActivityTypeUpdateStatement activityTypeUpdateStatement = this.updateTypeStatement;
        SupportSQLiteStatement acquire = activityTypeUpdateStatement.acquire();
        // Per the statement's SQL, state is written to isPublicOrPrivate. For example, state 1
        // with id 7 runs UPDATE TMA SET isPublicOrPrivate = 1 WHERE id = 7.
        acquire.bindLong(1, (long) state);
        acquire.bindLong(2, id);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            activityTypeUpdateStatement.release(acquire);
        }
    }

    @Override
    public final oe.a_2 findSummary(long endTime) {
        // This is an exact match on endTimeLong. A row ending at 1000 is found for endTime 1000,
        // but not for 999 or 1001.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(1, "SELECT * FROM TMA WHERE endTimeLong =?");
        acquire.bindLong(1, endTime);
        return cd.a_2.f(new ActivityLookupCall(this, acquire));
    }

    @Override
    public final oe.a_2 findDetails(long number) {
        // Only the id column is selected, so this query returns ids and no other fields.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(1, "SELECT id FROM TMA WHERE numberActivity=?");
        acquire.bindLong(1, number);
        return cd.a_2.f(new LongIdListQuery(this, acquire));
    }

    @Override
    public final oe.a_2 findStatus(long time) {
        // The same time fills both placeholders, selecting active rows in progress at that moment:
        // startTimeLong <= time < endTimeLong. For a row spanning 100 to 200, time 100 matches and
        // time 200 does not.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(2, "SELECT * FROM TMA WHERE (startTimeLong <=? AND endTimeLong>?) AND statusActive = 1");
        acquire.bindLong(1, time);
        acquire.bindLong(2, time);
        return cd.a_2.f(new ActivityFetchCall(this, acquire));
    }

    @Override
    public final oe.a_2 findSchedule(long time) {
        // The comparison is strict, so a row starting exactly at time is left out. Results come
        // back earliest first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(1, "SELECT * FROM TMA WHERE (startTimeLong >?) AND statusActive = 1 ORDER BY startTimeLong ASC");
        acquire.bindLong(1, time);
        return cd.a_2.f(new ActivitiesStartingAfterQuery(this, acquire));
    }

    @Override
    public final oe.a_2 findRange(long endTime, long startTime) {
        // endTime fills the first placeholder and startTime the second. A row qualifies if either
        // equality holds, and a row meeting both appears once.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(2, "SELECT *FROM TMA WHERE endTimeLong =? OR startTimeLong =? ORDER BY startTimeLong ASC");
        acquire.bindLong(1, endTime);
        acquire.bindLong(2, startTime);
        return cd.a_2.f(new ActivityListAllCall(this, acquire));
    }

    @Override
    public final oe.a_2 findBetween(long time, long day) {
        // A row qualifies if it starts after time or is in progress at time, is active, and has
        // timeDailyVLong equal to day. time fills three placeholders and day the fourth. For
        // example, with time 150, rows spanning 100 to 200 and 300 to 400 are returned, but one
        // spanning 50 to 120 is not.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(4, "SELECT * FROM TMA WHERE ( (startTimeLong >?) OR (startTimeLong <=? AND endTimeLong>?) ) AND statusActive = 1 AND timeDailyVLong =? ORDER BY startTimeLong ASC");
        acquire.bindLong(1, time);
        acquire.bindLong(2, time);
        acquire.bindLong(3, time);
        acquire.bindLong(4, day);
        return cd.a_2.f(new ActivityListQuery(this, acquire));
    }

    @Override
    public final oe.a_2 findCount(long day) {
        // Returns every row of that day, whether active or not, earliest start first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(1, "SELECT *FROM TMA WHERE timeDailyVLong =? ORDER BY startTimeLong ASC");
        acquire.bindLong(1, day);
        return cd.a_2.f(new ActivityListCall(this, acquire));
    }

    @Override
    public final oe.a_2 findInPeriod(long time, long day) {
        // This is the same filter as findBetween without statusActive, so inactive rows of that
        // day are included. The rows are mapped by ActivitiesDailyOverlapQuery.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(4, "SELECT * FROM TMA WHERE ( (startTimeLong >?) OR (startTimeLong <=? AND endTimeLong>?) )  AND timeDailyVLong =? ORDER BY startTimeLong ASC");
        acquire.bindLong(1, time);
        acquire.bindLong(2, time);
        acquire.bindLong(3, time);
        acquire.bindLong(4, day);
        return cd.a_2.f(new ActivitiesDailyOverlapQuery(this, acquire));
    }

    @Override
    public final oe.a_2 findLatest(long id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(1, "SELECT *FROM TMA WHERE id =?");
        acquire.bindLong(1, id);
        return cd.a_2.f(new ActivityFirstCall(this, acquire));
    }

    @Override
    public final oe.a_2 findRecent(long time) {
        // This is the same upcoming-or-in-progress test as findBetween, limited to active rows but
        // not to any one day.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.a(3, "SELECT * FROM TMA WHERE ( (startTimeLong >?) OR (startTimeLong <=? AND endTimeLong>?) ) AND  statusActive = 1 ORDER BY startTimeLong ASC");
        acquire.bindLong(1, time);
        acquire.bindLong(2, time);
        acquire.bindLong(3, time);
        return cd.a_2.f(new ActivityListQueryCopy(this, acquire));
    }

    @Override
    public final je.a_2 insertActivity(ActivityEntity activityEntity) {
        return new je.a_2(new ActivityInsertTask(this, activityEntity));
    }

    @Override
    public final long insertActivityId(ActivityEntity activityEntity) {
        this.database.assertNotSuspendingTransaction();
        // The returned id comes from insertAdapter running ActivityInsertAdapter's INSERT.
        // Returning inside the try still runs endTransaction first. If the insert throws, the
        // transaction is never marked successful, so nothing is kept.
        this.database.beginTransaction();
        try {
            long insertedId = this.insertAdapter.insertAndReturnId(activityEntity);
            this.database.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateField(String name, int isPublicOrPrivate, long id) {
        this.database.assertNotSuspendingTransaction();
        ActivityNameAndTypeUpdateStatement activityNameAndTypeUpdateStatement = this.updateNameAndTypeStatement;
        SupportSQLiteStatement acquire = activityNameAndTypeUpdateStatement.acquire();
        // The bind order (name, then flag, then id) follows SET nameActivity = ?,
        // isPublicOrPrivate = ? WHERE id = ?.
        acquire.bindString(1, name);
        acquire.bindLong(2, (long) isPublicOrPrivate);
        acquire.bindLong(3, id);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            activityNameAndTypeUpdateStatement.release(acquire);
        }
    }
}

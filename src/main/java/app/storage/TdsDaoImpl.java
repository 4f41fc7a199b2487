/*
 * Implements TdsDao over the TDS table. The constructor builds one statement helper per write on
 * the shared __db. The four void update and delete methods run those helpers at once, following
 * the same order of calls. Each query method fills a w_2 with its arguments and gives it to a
 * Callable that later reads the cursor through this DAO's __db, wrapped by cd.a_2.f. Insert, full
 * update and lookup by id return je.a_2 objects built around callables that hold this DAO.
 */
package app.storage;

import app.alarm.task.u_2;
import app.alarm.task.w_2;
import m1.e_2;
import app.tabledetail.ActivityEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TdsDaoImpl implements TdsDao {
    /**
     * The write helpers are built on __db, and every query callable reaches it again through
     * dao.__db.
     */
    public final u_2 __db;

    /**
     * Each helper below is created once in the constructor and reused by every call of the method
     * that needs it.
     */
    public final TdsInsertAdapter __insertionAdapterOfActivityEntity;

    public final TdsUpdateAdapter __updateAdapterOfActivityEntity;

    public final TdsDeleteStatement __deleteStatement;

    public final TdsUpdateNameAndPublicStatement __updateNameAndPublicStatement;

    public final TdsUpdateNameStatement __updateNameStatement;

    public final TdsUpdatePublicStatement __updatePublicStatement;

    public TdsDaoImpl(u_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfActivityEntity = new TdsInsertAdapter(__db);
        new AtomicBoolean(false);
        this.__updateAdapterOfActivityEntity = new TdsUpdateAdapter(__db);
        this.__deleteStatement = new TdsDeleteStatement(__db);
        new AtomicBoolean(false);
        this.__updateNameAndPublicStatement = new TdsUpdateNameAndPublicStatement(__db);
        this.__updateNameStatement = new TdsUpdateNameStatement(__db);
        this.__updatePublicStatement = new TdsUpdatePublicStatement(__db);
    }
    /**
     * The entity is handed to ActivityInsertCallable inside je.a_2, so this method itself does not
     * touch __db.
     */
    @Override
    public je.a_2 insertTdsFlow(final ActivityEntity insert) {
        return new je.a_2(new ActivityInsertCallable(this,insert));
    }

    @Override
    public je.a_2 updateTdsFlow(final ActivityEntity update) {

        return new je.a_2(new UpdateTdsCallable(this,update));
    }

    @Override
    public je.a_2 tdsFlowById(final long id) {
        return new je.a_2(new TdsByIdCallable(this, id));
    }

    /**
     * Index 1 takes the new name and index 2 the id, matching the two placeholders in
     * TdsUpdateNameStatement. The order is: __db.b, take the statement from a(), pass the
     * arguments, __db.c, then q and k in try. The finally block runs __db.i and c(_stmt) even when
     * q throws.
     */
    @Override
    public void updateNameActivity(final long id, final String nameActivity) {
        this.__db.b();
        final e_2 _stmt = this.__updateNameStatement.a();
        int _argIndex = 1;
        _stmt.n(_argIndex, nameActivity);
        _argIndex = 2;
        _stmt.L(_argIndex, id);
        this.__db.c();
        try {
            _stmt.q();
            this.__db.k();
        } finally {
            this.__db.i();
            this.__updateNameStatement.c(_stmt);
        }
    }

    /**
     * numberActivity goes into the WHERE id placeholder, so the row is chosen by its id. Index 1
     * is the name, index 2 the int isPublicOrPrivate, and index 3 the id.
     */
    @Override
    public void updateNameAndPublicOrPrivate(final String nameActivity,
            final int isPublicOrPrivate, final long numberActivity) {
        this.__db.b();
        final e_2 _stmt = this.__updateNameAndPublicStatement.a();
        int _argIndex = 1;
        _stmt.n(_argIndex, nameActivity);
        _argIndex = 2;
        _stmt.L(_argIndex, isPublicOrPrivate);
        _argIndex = 3;
        _stmt.L(_argIndex, numberActivity);
        this.__db.c();
        try {
            _stmt.q();
            this.__db.k();
        } finally {
            this.__db.i();
            this.__updateNameAndPublicStatement.c(_stmt);
        }
    }

    /**
     * The single argument is compared with the id column, not with numberActivity.
     */
    @Override
    public void deleteById(final long numberActivity) {
        this.__db.b();
        final e_2 _stmt = this.__deleteStatement.a();
        int _argIndex = 1;
        _stmt.L(_argIndex, numberActivity);
        this.__db.c();
        try {
            _stmt.q();
            this.__db.k();
        } finally {
            this.__db.i();
            this.__deleteStatement.c(_stmt);
        }
    }

    /**
     * Index 1 is the new isPublicOrPrivate value and index 2 the id of the row to change.
     */
    @Override
    public void updatePublicOrPrivate(final int isPublicOrPrivate, final long numberActivity) {
        this.__db.b();
        final e_2 _stmt = this.__updatePublicStatement.a();
        int _argIndex = 1;
        _stmt.L(_argIndex, isPublicOrPrivate);
        _argIndex = 2;
        _stmt.L(_argIndex, numberActivity);
        this.__db.c();
        try {
            _stmt.q();
            this.__db.k();
        } finally {
            this.__db.i();
            this.__updatePublicStatement.c(_stmt);
        }
    }

    /**
     * isTestDescription is set to 1 through index 2, and the other two conditions are literals in
     * the SQL. LIMIT 1 keeps at most one row. In every query method here, the first argument to
     * w_2.a equals the placeholder count of its SQL.
     */
    @Override
    public oe.a_2 getFirstUnsolvedTest(long timeDailyVLong) {
        final String _sql = "SELECT * FROM TDS WHERE timeDailyVLong=? AND isTestDescription=? AND numberSolvedTest = 0 AND isRegisterTest = 1 LIMIT 1 ";
        final w_2 _statement = w_2.a(2, _sql);
        int _argIndex = 1;
        _statement.L(_argIndex, timeDailyVLong);
        _argIndex = 2;
        _statement.L(_argIndex, 1);
        return cd.a_2.f(new ActivityQueryCallable(this, _statement));
    }

    /**
     * Rows are ordered by startTimeLong ascending, so TdsRangeQuery returns them in start order.
     */
    @Override
    public oe.a_2 getTimersByDayAndActivity(long timeDailyVLong, long numberActivity) {
        final String _sql = "SELECT *FROM TDS WHERE timeDailyVLong =? AND numberActivity=? ORDER BY startTimeLong ASC";
        final w_2 _statement = w_2.a(2, _sql);
        int _argIndex = 1;
        _statement.L(_argIndex, timeDailyVLong);
        _argIndex = 2;
        _statement.L(_argIndex, numberActivity);
        return cd.a_2.f(new TdsRangeQuery(this, _statement));
    }

    /**
     * Keeps rows that overlap the open interval. With start=100 and end=200, a row spanning 150 to
     * 250 matches, because 250 > 100 and 150 < 200. A row from 50 to 100 fails, because 100 > 100
     * is false. A row from 200 to 300 fails, because 200 < 200 is false.
     */
    @Override
    public oe.a_2 getTimersBetween(long start, long end) {
        final String _sql = "SELECT *FROM TDS WHERE endTimeLong >? AND startTimeLong <?";
        final w_2 _statement = w_2.a(2, _sql);
        int _argIndex = 1;
        _statement.L(_argIndex, start);
        _argIndex = 2;
        _statement.L(_argIndex, end);
        return cd.a_2.f(new TdsRangeQuery(this, _statement));
    }

    /**
     * Only the id column is selected, and TdsIdsQuery reads it as column 0.
     */
    @Override
    public oe.a_2 getIdsByActivity(long number) {
        final String _sql = "SELECT id FROM TDS WHERE numberActivity=?";
        final w_2 _statement = w_2.a(1, _sql);
        int _argIndex = 1;
        _statement.L(_argIndex, number);
        return cd.a_2.f(new TdsIdsQuery(this, _statement));
    }

    /**
     * Counts rows of the given day that have isTestDescription 1, numberSolvedTest 0 and
     * isRegisterTest 1.
     */
    @Override
    public oe.a_2 countUnsolvedTests(long timeDailyVLong) {
        final String _sql = "SELECT COUNT(id) FROM TDS WHERE timeDailyVLong=? AND isTestDescription=? AND numberSolvedTest = 0 AND isRegisterTest = 1 ";
        final w_2 _statement = w_2.a(2, _sql);
        int _argIndex = 1;
        _statement.L(_argIndex, timeDailyVLong);
        _argIndex = 2;
        _statement.L(_argIndex, 1);
        return cd.a_2.f(new CountUnsolvedCallable(this, _statement));
    }

    /**
     * The SQL order differs from the parameter order: timeDailyVLong takes index 1, the constant 1
     * takes index 2, and numberActivity takes index 3.
     */
    @Override
    public oe.a_2 countUnsolvedTestsInDay(long numberActivity, long timeDailyVLong) {
        final String _sql ="SELECT COUNT(id) FROM TDS WHERE timeDailyVLong=? AND isTestDescription=? AND numberActivity =? AND numberSolvedTest = 0 AND isRegisterTest = 1 " ;
        final w_2 _statement = w_2.a(3, _sql);
        int _argIndex = 1;
        _statement.L(_argIndex, timeDailyVLong);
        _argIndex = 2;
        _statement.L(_argIndex, 1);
        _argIndex = 3;
        _statement.L(_argIndex, numberActivity);
        return cd.a_2.f(new CountUnsolvedInDayCallable(this, _statement));
    }

    /**
     * DISTINCT leaves one row per numberActivity of that day. TdsIdsQuery reads that value from
     * column 0, so this list holds activity numbers, not ids.
     */
    @Override
    public oe.a_2 getActivityNumbersByDay(long timeDailyVLong) {
        final String _sql = "SELECT DISTINCT numberActivity from TDS WHERE timeDailyVLong =?";
        final w_2 _statement = w_2.a(1, _sql);
        int _argIndex = 1;
        _statement.L(_argIndex, timeDailyVLong);
        return cd.a_2.f(new TdsIdsQuery(this, _statement));
    }
}

/*
 * Reads and writes rows of the TMS table through the database handle given to the constructor.
 * Whole-record inserts and updates, and the async delete, are captured in callables and returned
 * inside je.a_2 without issuing SQL here. The id-keyed delete and the name and visibility updates
 * run at once on shared statements built in the constructor, each following the same take, bind,
 * execute and release sequence. Every read binds its arguments into a RoomSQLiteQuery and passes a
 * callable holding this DAO and that query to cd.a_2.f. The callables reach the database through
 * this object's database field.
 */
package app.query;

import app.alarm.task.RoomDatabase;
import app.alarm.task.RoomSQLiteQuery;
import app.alarm.task.SharedSQLiteStatement;
import sqlite.SupportSQLiteStatement;

import app.model.TmsRecord;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TmsDaoImpl implements TmsDao {
    /**
     * Every query callable reads this field through its dao reference and runs its query on it.
     */
    public final RoomDatabase database;
    /**
     * Full-record adapters: the insert binds 28 values per TmsRecord, and the update binds the
     * same 28 plus the id again for its WHERE clause.
     */
    public final TmsInsertAdapter insertAdapter;
    public final TmsUpdateAdapter updateAdapter;
    /**
     * One shared statement per fixed-SQL write. Each write method takes one from a(), binds it,
     * and passes it to release(stmt) in a finally block, so that call happens even when execution
     * throws.
     */
    public final TmsDeleteStatement deleteStatement;
    public final TmsUpdateNameVisibilityStatement updateNameVisibilityStatement;
    public final TmsUpdateNameStatement updateNameStatement;
    public final TmsUpdateVisibilityStatement updateVisibilityStatement;

    /**
     * Every adapter and statement is created once here, all sharing the same database handle.
     */
    public TmsDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new TmsInsertAdapter(database);
        // allocated but never stored
        new AtomicBoolean(false);
        updateAdapter = new TmsUpdateAdapter(database);
        deleteStatement = new TmsDeleteStatement(database);
        // allocated but never stored
        new AtomicBoolean(false);
        updateNameVisibilityStatement = new TmsUpdateNameVisibilityStatement(database);
        updateNameStatement = new TmsUpdateNameStatement(database);
        updateVisibilityStatement = new TmsUpdateVisibilityStatement(database);
    }

    /**
     * The id is captured in a TmsDeleteCallable and returned inside je.a_2; this method itself
     * issues no SQL.
     */
    @Override
    public final je.a_2 deleteByIdAsync(long id) {
        TmsDeleteCallable callable = new TmsDeleteCallable(this, id);
        return new je.a_2(callable);
    }

    /**
     * Deletes the row whose id equals the argument. An id with no matching row changes nothing,
     * since the WHERE clause then matches zero rows.
     */
    @Override
    public final void deleteById(long id) {
        RoomDatabase db = database;
        db.b();
        SharedSQLiteStatement shared = deleteStatement;
        SupportSQLiteStatement stmt = shared.a();
        // The DELETE text has a single placeholder. Binding sits before the try, so the finally
        // block covers only what follows db.c().
        stmt.bindLong(1, id);
        // run the statement in a transaction, releasing it afterwards
        db.c();
        try {
            stmt.q();
            // Reached only when stmt.q() returns normally; an exception from q() skips this call
            // but still runs db.i() and release in the finally.
            db.k();
        } finally {
            db.i();
            shared.release(stmt);
        }
    }

    /**
     * The record goes into a DeleteCallable returned inside je.a_2; no SQL runs in this method.
     */
    @Override
    public final je.a_2 insertAsync(TmsRecord tms) {
        DeleteCallable callable = new DeleteCallable(this, tms);
        return new je.a_2(callable);
    }

    /**
     * The arguments arrive as (id, name) but bind in SQL order, name at 1 and id at 2. For
     * example, updateName(7, "A") runs as SET nameActivity = 'A' WHERE id = 7.
     */
    @Override
    public final void updateName(long id, String name) {
        RoomDatabase db = database;
        db.b();
        SharedSQLiteStatement shared = updateNameStatement;
        SupportSQLiteStatement stmt = shared.a();
        stmt.bindString(1, name);
        stmt.bindLong(2, id);
        db.c();
        try {
            stmt.q();
            db.k();
        } finally {
            db.i();
            shared.release(stmt);
        }
    }

    /**
     * Sets name and visibility of one row in a single statement. Here the parameter order matches
     * the bind order: name 1, visibility 2, id 3.
     */
    @Override
    public final void updateNameAndVisibility(String name, int visibility, long id) {
        RoomDatabase db = database;
        db.b();
        SharedSQLiteStatement shared = updateNameVisibilityStatement;
        SupportSQLiteStatement stmt = shared.a();
        stmt.bindString(1, name);
        stmt.bindLong(2, visibility);
        stmt.bindLong(3, id);
        db.c();
        try {
            stmt.q();
            db.k();
        } finally {
            db.i();
            shared.release(stmt);
        }
    }

    /**
     * Writes only isPublicOrPrivate; every other column keeps its value. For example,
     * updateVisibility(2, 9) binds 2 at position 1 and 9 at position 2.
     */
    @Override
    public final void updateVisibility(int isPublicOrPrivate, long id) {
        RoomDatabase db = database;
        db.b();
        SharedSQLiteStatement shared = updateVisibilityStatement;
        SupportSQLiteStatement stmt = shared.a();
        stmt.bindLong(1, isPublicOrPrivate);
        stmt.bindLong(2, id);
        db.c();
        try {
            stmt.q();
            db.k();
        } finally {
            db.i();
            shared.release(stmt);
        }
    }

    /**
     * The record goes into a TmsUpdateCallable returned inside je.a_2; this method issues no SQL
     * itself.
     */
    @Override
    public final je.a_2 updateAsync(TmsRecord tms) {
        TmsUpdateCallable callable = new TmsUpdateCallable(this, tms);
        return new je.a_2(callable);
    }

    /**
     * The first argument to RoomSQLiteQuery.a equals the number of ? in the text, 4 here. The Java
     * parameters come as (year, month, activity), but binding follows the WHERE order, so a call
     * (20, 3, 5) binds 5, 20, 3, then 1.
     */
    @Override
    public final oe.a_2 getStudyByActivityAndYearMonth(int year, int month, long activity) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(4,
                "SELECT numberActivity,lengthClockStudyTest,lengthClockStudyDescription,lengthClockStudyAll,numberSolvedTest,numberSolvedTestFalse,numberSheet,averageQualityStudyTest,averageQualityStudyDescription,averageQualityStudyAll, isPublicOrPrivate FROM TMS  WHERE numberActivity =? AND yearV =?  AND monthV =? AND isStudyNoStudy =?");
        statement.bindLong(1, activity);
        statement.bindLong(2, year);
        statement.bindLong(3, month);
        // isStudyNoStudy
        statement.bindLong(4, 1);
        return cd.a_2.f(new TmsStudyByActivityAndYearMonth(this, statement));
    }

    /**
     * Reads the no-study columns and binds 2 for isStudyNoStudy, where each query reading the
     * study columns binds 1. Both bounds are inclusive: fromDate 10 and toDate 12 match
     * timeWeeklyVLong 10, 11 and 12, and fromDate above toDate matches nothing.
     */
    @Override
    public final oe.a_2 getNoStudyWeekRange(long fromDate, long toDate) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(3,
                "SELECT numberActivity,lengthClockNoStudyAll,lengthClockNecessary,lengthClockNoNecessary,lengthClockImmediate,lengthClockNoImmediate,timeDailyVLong,timeWeeklyVLong,monthV,yearV FROM TMS WHERE timeWeeklyVLong >=? AND timeWeeklyVLong <=? AND isStudyNoStudy =? ORDER BY numberActivity ASC");
        statement.bindLong(1, fromDate);
        statement.bindLong(2, toDate);
        // isStudyNoStudy
        statement.bindLong(3, 2);
        return cd.a_2.f(new RowListCallable(this, statement));
    }

    /**
     * Exact match on timeDailyVLong with isStudyNoStudy 1. There is no ORDER BY, so the SQL does
     * not fix the row order.
     */
    @Override
    public final oe.a_2 getStudyByDay(long day) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(2,
                "SELECT numberActivity,lengthClockStudyTest,lengthClockStudyDescription,lengthClockStudyAll,numberSolvedTest,numberSolvedTestFalse,numberSheet,averageQualityStudyTest,averageQualityStudyDescription,averageQualityStudyAll, isPublicOrPrivate FROM TMS  WHERE timeDailyVLong =?  AND isStudyNoStudy =?");
        statement.bindLong(1, day);
        statement.bindLong(2, 1);
        return cd.a_2.f(new TmsStudyByDay(this, statement));
    }

    /**
     * Same columns, inclusive bounds and numberActivity ordering as getNoStudyWeekRange, but
     * filtered on timeDailyVLong; TmsNoStudyDayRange turns the rows into ActivityClockSummary
     * objects.
     */
    @Override
    public final oe.a_2 getNoStudyDayRange(long fromDate, long toDate) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(3,
                "SELECT numberActivity,lengthClockNoStudyAll,lengthClockNecessary,lengthClockNoNecessary,lengthClockImmediate,lengthClockNoImmediate,timeDailyVLong,timeWeeklyVLong,monthV,yearV FROM TMS WHERE timeDailyVLong >=? AND timeDailyVLong <=? AND isStudyNoStudy =? ORDER BY numberActivity ASC");
        statement.bindLong(1, fromDate);
        statement.bindLong(2, toDate);
        statement.bindLong(3, 2);
        return cd.a_2.f(new TmsNoStudyDayRange(this, statement));
    }

    /**
     * Exact-week counterpart of getStudyByDay, matching timeWeeklyVLong instead of timeDailyVLong.
     */
    @Override
    public final oe.a_2 getStudyByWeek(long week) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(2,
                "SELECT numberActivity,lengthClockStudyTest,lengthClockStudyDescription,lengthClockStudyAll,numberSolvedTest,numberSolvedTestFalse,numberSheet,averageQualityStudyTest,averageQualityStudyDescription,averageQualityStudyAll, isPublicOrPrivate FROM TMS  WHERE timeWeeklyVLong =?  AND isStudyNoStudy =?");
        statement.bindLong(1, week);
        statement.bindLong(2, 1);
        return cd.a_2.f(new TmsStudyByWeek(this, statement));
    }

    /**
     * Inclusive range on timeWeeklyVLong over study rows. Sorting by numberActivity ascending
     * places the rows of one activity next to each other.
     */
    @Override
    public final oe.a_2 getStudyWeekRange(long fromDate, long toDate) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(3,
                "SELECT numberActivity,lengthClockStudyTest,lengthClockStudyDescription,lengthClockStudyAll,numberSolvedTest,numberSolvedTestFalse,numberSheet,averageQualityStudyTest,averageQualityStudyDescription,averageQualityStudyAll, isPublicOrPrivate FROM TMS WHERE timeWeeklyVLong >=? AND timeWeeklyVLong <=? AND isStudyNoStudy =? ORDER BY numberActivity ASC");
        statement.bindLong(1, fromDate);
        statement.bindLong(2, toDate);
        statement.bindLong(3, 1);
        return cd.a_2.f(new TmsStudyWeekRange(this, statement));
    }

    /**
     * Selects every column and, like getIdsByActivity, has no isStudyNoStudy filter, so rows of
     * either kind match the day and activity.
     */
    @Override
    public final oe.a_2 getByDayAndActivity(long day, long activity) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(2, "SELECT *FROM TMS WHERE timeDailyVLong =? AND numberActivity=?");
        statement.bindLong(1, day);
        statement.bindLong(2, activity);
        return cd.a_2.f(new TmsByDayAndActivity(this, statement));
    }

    /**
     * Day-keyed twin of getStudyWeekRange: inclusive bounds on timeDailyVLong, isStudyNoStudy 1,
     * ordered by numberActivity.
     */
    @Override
    public final oe.a_2 getStudyDayRange(long fromDate, long toDate) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(3,
                "SELECT numberActivity,lengthClockStudyTest,lengthClockStudyDescription,lengthClockStudyAll,numberSolvedTest,numberSolvedTestFalse,numberSheet,averageQualityStudyTest,averageQualityStudyDescription,averageQualityStudyAll, isPublicOrPrivate FROM TMS WHERE timeDailyVLong >=? AND timeDailyVLong <=? AND isStudyNoStudy =? ORDER BY numberActivity ASC");
        statement.bindLong(1, fromDate);
        statement.bindLong(2, toDate);
        statement.bindLong(3, 1);
        return cd.a_2.f(new TmsStudyDayRange(this, statement));
    }

    /**
     * Reads only the id column for every row of one activity, whatever its isStudyNoStudy value.
     */
    @Override
    public final oe.a_2 getIdsByActivity(long numberActivity) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(1, "SELECT id FROM TMS WHERE numberActivity=?");
        statement.bindLong(1, numberActivity);
        return cd.a_2.f(new TmsIdsByActivity(this, statement));
    }

    /**
     * Activity and day must both match exactly, plus isStudyNoStudy 1; binds follow the parameter
     * order (activity, day).
     */
    @Override
    public final oe.a_2 getStudyByActivityAndDay(long activity, long day) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(3,
                "SELECT numberActivity,lengthClockStudyTest,lengthClockStudyDescription,lengthClockStudyAll,numberSolvedTest,numberSolvedTestFalse,numberSheet,averageQualityStudyTest,averageQualityStudyDescription,averageQualityStudyAll, isPublicOrPrivate FROM TMS  WHERE numberActivity =? AND timeDailyVLong =?  AND isStudyNoStudy =?");
        statement.bindLong(1, activity);
        statement.bindLong(2, day);
        statement.bindLong(3, 1);
        return cd.a_2.f(new TmsStudyByActivityAndDay(this, statement));
    }

    /**
     * Week counterpart of getStudyByActivityAndDay, matching timeWeeklyVLong with the same bind
     * order.
     */
    @Override
    public final oe.a_2 getStudyByActivityAndWeek(long activity, long week) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(3,
                "SELECT numberActivity,lengthClockStudyTest,lengthClockStudyDescription,lengthClockStudyAll,numberSolvedTest,numberSolvedTestFalse,numberSheet,averageQualityStudyTest,averageQualityStudyDescription,averageQualityStudyAll, isPublicOrPrivate FROM TMS  WHERE numberActivity =? AND timeWeeklyVLong =?  AND isStudyNoStudy =?");
        statement.bindLong(1, activity);
        statement.bindLong(2, week);
        statement.bindLong(3, 1);
        return cd.a_2.f(new TmsStudyByActivityAndWeek(this, statement));
    }

    /**
     * Month-wide study query across all activities; year binds at 1 and month at 2, the same order
     * as the parameters.
     */
    @Override
    public final oe.a_2 getStudyByYearMonth(int year, int month) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.a(3,
                "SELECT numberActivity,lengthClockStudyTest,lengthClockStudyDescription,lengthClockStudyAll,numberSolvedTest,numberSolvedTestFalse,numberSheet,averageQualityStudyTest,averageQualityStudyDescription,averageQualityStudyAll, isPublicOrPrivate FROM TMS  WHERE yearV =?  AND monthV =?  AND isStudyNoStudy =?");
        statement.bindLong(1, year);
        statement.bindLong(2, month);
        statement.bindLong(3, 1);
        return cd.a_2.f(new TmsStudyByYearMonth(this, statement));
    }
}

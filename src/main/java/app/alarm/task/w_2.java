package app.alarm.task;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Thin class over androidx.room.RoomSQLiteQuery under its obfuscated name. The real class is
 * final, so this one holds a real query (from Room's pool) and hands every member on to it:
 * a(count, sql) = RoomSQLiteQuery.acquire(sql, count) (the code passes the arguments swapped),
 * L/n/u = bindLong/bindString/bindNull (m1.c_2), t() = release(); the fields a and sql hold the
 * SQL (getSql()). app.alarm.task.RoomSQLiteQuery and room.RoomStatement are the same class under
 * the names that other files use.
 */
public class w_2 implements SupportSQLiteQuery, m1.c_2 {
    public final androidx.room.RoomSQLiteQuery query;
    public final String a;
    public final String sql;

    protected w_2(String sql, int argumentCount) {
        // Taken from Room's shared pool. After t() or release() it may go to another caller, so
        // this object must not be used again.
        this.query = androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount);
        this.a = sql;
        // a, sql and getSql() all give the same SQL text.
        this.sql = sql;
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount). */
    public static w_2 a(int argumentCount, String sql) {
        return new w_2(sql, argumentCount);
    }

    /** release(). */
    public final void t() {
        query.release();
    }

    public final void release() {
        query.release();
    }

    @Override
    public final String getSql() {
        return query.getSql();
    }

    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        // Copies the bound arguments onto the statement Room compiles from getSql().
        query.bindTo(statement);
    }

    @Override
    public final int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public final void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        // Indexes are 1-based and go up to argumentCount. "a = ? AND b = ?" takes 2 and is bound
        // at 1 and 2.
        query.bindLong(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public final void clearBindings() {
        query.clearBindings();
    }

    @Override
    public final void close() {
        query.close();
    }
}

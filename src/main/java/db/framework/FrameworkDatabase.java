/*
 * Forwards each a_2 call straight to the wrapped SQLiteDatabase: the database path, transaction
 * begin, success and end, WAL and open checks, SQL execution, the attached-database list, and
 * close. Queries run through m, which builds a fresh FrameworkCursorFactory for each call so that
 * the d object sees the compiled program before the cursor is created. Compiled statements come
 * back wrapped as FrameworkStatement.
 */
package db.framework;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import app.alarm.task.l_2;

import m1.a_2;
import m1.d;
import m1.e_2;

import java.io.IOException;
import java.util.List;

public final class FrameworkDatabase implements a_2 {

    /**
     * A shared empty argument array: the SQL text comes from o(), and any values reach the program
     * through the cursor factory rather than through selection args.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final String A() {
        return this.database.getPath();
    }

    @Override
    public final void f() {
        this.database.beginTransaction();
    }


    /**
     * Starts the transaction in IMMEDIATE mode rather than EXCLUSIVE as f does, so other
     * connections can still read while it is open when WAL is enabled.
     */
    @Override
    public final void Q() {
        this.database.beginTransactionNonExclusive();
    }


    @Override
    public final void N() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public final void e() {
        this.database.endTransaction();
    }


    @Override
    public final boolean B() {
        return this.database.inTransaction();
    }

    @Override
    public final boolean I() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public final void l(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    @Override
    public final List<Pair<String, String>> j() {
        return this.database.getAttachedDbs();
    }

    public final Cursor queryString(String query) {
        return this.m(new l_2(query, null));
    }

    @Override
    public final Cursor m(d query) {
        FrameworkCursorFactory factory = new FrameworkCursorFactory(query);
        return this.database.rawQueryWithFactory(factory, query.o(), NO_ARGS, null);
    }

    @Override
    public final e_2 r(String sql) {
        return new FrameworkStatement(this.database.compileStatement(sql));
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }

}

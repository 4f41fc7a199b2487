/*
 * Cursor factory for rawQueryWithFactory: as each query is compiled, it wraps the SQLiteQuery in a
 * FrameworkProgram, hands that to the held d object's b method, then returns an ordinary
 * SQLiteCursor over the same query.
 */
package db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import m1.d;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {

    public final d query;

    public FrameworkCursorFactory(d query) {
        this.query = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        this.query.b(new FrameworkProgram(query));
        return new SQLiteCursor(masterQuery, editTable, query);
    }

}

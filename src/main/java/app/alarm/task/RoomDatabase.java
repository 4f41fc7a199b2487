package app.alarm.task;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Thin class over androidx.room.RoomDatabase for the members the DAO code calls by their
 * obfuscated names: b() = assertNotSuspendingTransaction(), c() = beginTransaction(),
 * k() = setTransactionSuccessful(), i() = endTransaction(), j(query) = query(query).
 * u_2 is the same class under its obfuscated name.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    /** assertNotSuspendingTransaction(). */
    public final void b() {
        // Throws IllegalStateException when a blocking call is made from within a suspending
        // transaction's context.
        assertNotSuspendingTransaction();
    }

    /** beginTransaction(). */
    public final void c() {
        // c, k and i go in that order, with i in a finally. Calling i without k rolls the
        // transaction back.
        beginTransaction();
    }

    /** setTransactionSuccessful(). */
    public final void k() {
        setTransactionSuccessful();
    }

    /** endTransaction(). */
    public final void i() {
        endTransaction();
    }

    /** query(query). */
    public final Cursor j(SupportSQLiteQuery query) {
        // The caller owns the returned Cursor and must close it.
        return query(query);
    }
}

package app.alarm.task;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Thin class over androidx.room.SharedSQLiteStatement: subclasses give the SQL in b()
 * (= createQuery()); a() = acquire(), handing the statement on as m1.e_2; c(statement) =
 * release(statement). z_2 is the same class under its obfuscated name.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {

    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery(). */
    protected abstract String b();

    @Override
    protected final String createQuery() {
        // Final, so a subclass gives its SQL only through b().
        return b();
    }

    /** acquire(). */
    public final m1.e_2 a() {
        // Each statement from a() must go back through c().
        return StatementAdapter.wrap(acquire());
    }

    /** release(statement). */
    public final void c(SupportSQLiteStatement statement) {
        release(statement);
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        // Room frees its shared statement only when handed the same object acquire gave, hence the
        // unwrap.
        super.release(StatementAdapter.unwrap(statement));
    }
}

package app.alarm.task;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Thin class over androidx.room.EntityInsertionAdapter and EntityDeletionOrUpdateAdapter (the
 * code uses one obfuscated name for both): subclasses give the SQL in b() (= createQuery()) and
 * bind an entity in d(statement, entity) (= bind); f(entity) = insert(entity),
 * g(entity) = insertAndReturnId(entity), e(entity) = handle(entity). Each call hands on to a real
 * adapter built over the same query and binding.
 */
public abstract class i_2<T> {
    /**
     * Both adapters compile b()'s SQL and bind through d(), so one subclass query serves f, g and
     * e alike.
     */
    private final EntityInsertionAdapter<T> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<T> deletionOrUpdateAdapter;

    public i_2(androidx.room.RoomDatabase database) {
        this.insertionAdapter = new EntityInsertionAdapter<T>(database) {
            @Override
            protected String createQuery() {
                return i_2.this.b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T entity) {
                // d gets Room's statement as an m1.e_2. A new adapter is made on each bind unless
                // the statement already is one.
                i_2.this.d(StatementAdapter.wrap(statement), entity);
            }
        };
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<T>(database) {
            @Override
            protected String createQuery() {
                return i_2.this.b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T entity) {
                i_2.this.d(StatementAdapter.wrap(statement), entity);
            }
        };
    }

    /** createQuery(). */
    protected abstract String b();

    /** bind(statement, entity). */
    protected abstract void d(m1.e_2 statement, T entity);

    /** EntityInsertionAdapter.insert(entity). */
    public final void f(T entity) {
        insertionAdapter.insert(entity);
    }

    /** EntityInsertionAdapter.insert(entity), under its real name. */
    public final void insert(T entity) {
        insertionAdapter.insert(entity);
    }

    /** EntityInsertionAdapter.insertAndReturnId(entity). */
    public final long g(T entity) {
        // Returns the new row id, or -1 when SQLite inserts nothing.
        return insertionAdapter.insertAndReturnId(entity);
    }

    /** EntityDeletionOrUpdateAdapter.handle(entity). */
    public final int e(T entity) {
        // Returns the number of rows the statement changed, which is 0 when none matched.
        return deletionOrUpdateAdapter.handle(entity);
    }
}

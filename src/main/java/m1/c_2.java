package m1;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * androidx.sqlite.db.SupportSQLiteProgram under its obfuscated name: u, L and n hand on to
 * bindNull, bindLong and bindString.
 */
public interface c_2 extends SupportSQLiteProgram {

    /** bindNull(index). */
    default void u(int index) {
        // Parameter indices start at 1, as in SQLite.
        bindNull(index);
    }

    /** bindLong(index, value). */
    default void L(int index, long value) {
        bindLong(index, value);
    }

    /** bindString(index, value). */
    default void n(int index, String value) {
        // For a null value call u, which binds SQL NULL.
        bindString(index, value);
    }
}

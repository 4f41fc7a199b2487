package sqlite;

import m1.c_2;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under a renamed name: the binds L, n and u come from
 * m1.c_2, q() hands on to executeUpdateDelete(). m1.e_2 is the same type under its obfuscated name.
 */
public interface SupportSQLiteStatement extends c_2, androidx.sqlite.db.SupportSQLiteStatement {

    /** executeUpdateDelete(). */
    default int q() {
        // Returns the number of rows the UPDATE or DELETE changed.
        return executeUpdateDelete();
    }
}

package n1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database that Room's open helper hands to the schema code, under its obfuscated name
 * (androidx.sqlite.db.framework.FrameworkSQLiteDatabase): holds the real SupportSQLiteDatabase;
 * l(sql) hands on to execSQL(sql).
 */
public final class a_2 {
    public final SupportSQLiteDatabase database;

    public a_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** execSQL(sql). */
    public final void l(String sql) {
        // Runs a single statement that returns no rows, such as CREATE TABLE.
        database.execSQL(sql);
    }
}

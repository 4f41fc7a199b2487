package m1;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name; the same type as
 * sqlite.SupportSQLiteStatement, whose members hand on to the real ones.
 */
public interface e_2 extends sqlite.SupportSQLiteStatement {
}

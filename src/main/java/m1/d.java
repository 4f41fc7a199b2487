package m1;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.sqlite.db.SupportSQLiteQuery under its obfuscated name: o() hands on to getSql().
 */
public interface d extends SupportSQLiteQuery {

    /** getSql(). */
    default String o() {
        // The SQL text keeps its ? placeholders; the values are bound separately by bindTo.
        return getSql();
    }
}

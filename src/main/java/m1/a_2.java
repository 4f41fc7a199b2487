package m1;

import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * androidx.sqlite.db.SupportSQLiteDatabase under its obfuscated name: f, Q, I and j hand on to
 * beginTransaction, beginTransactionNonExclusive, isWriteAheadLoggingEnabled and getAttachedDbs.
 */
public interface a_2 extends SupportSQLiteDatabase {

    /** beginTransaction(). */
    default void f() {
        beginTransaction();
    }

    /** beginTransactionNonExclusive(). */
    default void Q() {
        // On a write-ahead-logging database this lets readers on other connections keep reading
        // while the transaction is open.
        beginTransactionNonExclusive();
    }

    /** isWriteAheadLoggingEnabled(). */
    default boolean I() {
        return isWriteAheadLoggingEnabled();
    }

    /** getAttachedDbs(). */
    default List<Pair<String, String>> j() {
        // Each pair is a database name and its file path; the main database is in the list too.
        return getAttachedDbs();
    }
}

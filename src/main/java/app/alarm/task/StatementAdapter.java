/*
 * Wraps a Room statement so that code can use it as m1.e_2, and unwraps it again.
 * SharedSQLiteStatement hands out acquire() through wrap and passes a statement through unwrap
 * before release. The i_2 adapters wrap each statement before binding it. Because wrap and unwrap
 * are paired, release is given the same statement that acquire returned. Each execute, bind and
 * close call goes straight to the held statement.
 */
package app.alarm.task;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Hands a statement that Room gives out to code that uses it as m1.e_2 (the obfuscated
 * SupportSQLiteStatement); every member hands on to the statement it holds.
 */
final class StatementAdapter implements m1.e_2 {
    public final SupportSQLiteStatement statement;

    private StatementAdapter(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * A statement that is already an m1.e_2 is returned as it is, so wrapping never nests; any
     * other statement gets a new adapter on each call.
     */
    static m1.e_2 wrap(SupportSQLiteStatement statement) {
        if (statement instanceof m1.e_2) {
            return (m1.e_2) statement;
        }
        return new StatementAdapter(statement);
    }

    /**
     * Only this adapter is peeled off; any other statement, including one that implements m1.e_2
     * itself, comes back unchanged, which matches what wrap returned for it.
     */
    static SupportSQLiteStatement unwrap(SupportSQLiteStatement statement) {
        if (statement instanceof StatementAdapter) {
            return ((StatementAdapter) statement).statement;
        }
        return statement;
    }

    @Override
    public final void execute() {
        statement.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public final void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public final void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public final void close() throws java.io.IOException {
        statement.close();
    }
}

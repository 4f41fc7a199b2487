/*
 * Adds execution to FrameworkProgram for a compiled SQLiteStatement: q returns the number of rows
 * changed by an UPDATE or DELETE, and b0 returns the new row id of an INSERT, or -1 if it fails.
 */
package db.framework;

import android.database.sqlite.SQLiteStatement;

import m1.e_2;

public final class FrameworkStatement extends FrameworkProgram implements e_2 {

    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int q() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long b0() {
        return this.statement.executeInsert();
    }

}

/*
 * Wraps a SQLiteProgram behind the c_2 interface and forwards null, long, double, string and blob
 * binds, plus close, one-to-one. Indexes pass through unchanged, so they use SQLite's 1-based
 * parameter numbering. bindString rejects a null value with IllegalArgumentException.
 */
package db.framework;

import android.database.sqlite.SQLiteProgram;

import m1.c_2;

public class FrameworkProgram implements c_2 {

    public final SQLiteProgram program;

    public FrameworkProgram(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void u(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void L(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void w(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public final void n(int index, String value) {
        this.program.bindString(index, value);
    }

    @Override
    public final void U(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }
}

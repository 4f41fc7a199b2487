/*
 * Supplies through b() an UPDATE that renames one TDS row, taking the name first and the row's id
 * second.
 */
package app.storage;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

public final class TdsUpdateNameStatement extends z_2 {
    public TdsUpdateNameStatement(u_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        final String _query = "UPDATE TDS SET nameActivity = ? WHERE id =?";
        return _query;
    }
}

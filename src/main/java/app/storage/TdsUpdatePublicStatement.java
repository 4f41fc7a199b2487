/*
 * Supplies through b() an UPDATE that sets isPublicOrPrivate on one TDS row, taking the value
 * first and the id second.
 */
package app.storage;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

public final class TdsUpdatePublicStatement extends z_2 {
    public TdsUpdatePublicStatement(u_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        final String _query = "UPDATE TDS SET isPublicOrPrivate = ? WHERE id =?";
        return _query;
    }
}

/*
 * Supplies through b() an UPDATE that sets nameActivity and isPublicOrPrivate on the TDS row whose
 * id is given third.
 */
package app.storage;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

public final class TdsUpdateNameAndPublicStatement extends z_2 {
    public TdsUpdateNameAndPublicStatement(u_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        final String _query = "UPDATE TDS SET nameActivity = ? , isPublicOrPrivate = ? WHERE id =?";
        return _query;
    }
}

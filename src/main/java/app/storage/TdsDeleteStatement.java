/*
 * Supplies through b() the DELETE that removes the TDS row whose id is passed at index 1 by
 * TdsDaoImpl.deleteById.
 */
package app.storage;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

public final class TdsDeleteStatement extends z_2 {
    public TdsDeleteStatement(u_2 __db) {
        super(__db);
    }
    @Override
    public final String b() {
        final String _query = "DELETE FROM TDS WHERE id = ?";
        return _query;
    }
}

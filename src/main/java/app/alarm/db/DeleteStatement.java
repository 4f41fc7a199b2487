/*
 * Supplies the one-placeholder SQL that removes the TDA row whose id equals the bound value.
 */
package app.alarm.db;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

public final class DeleteStatement extends z_2 {
    public DeleteStatement(u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM TDA WHERE id = ?";
    }
}

/*
 * Supplies the delete SQL that TtmtDao.deleteActivity binds with one row id and runs.
 */
package app.dao;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

public final class TtmtDeleteQuery extends z_2 {
  public TtmtDeleteQuery(u_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "DELETE FROM TTMT WHERE id = ?";
    return _query;
  }
}

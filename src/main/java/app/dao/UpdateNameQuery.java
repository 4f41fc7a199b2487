/*
 * Holds the SQL that sets nameActivity for one id, bound by TtmtDao.updateActivityName as name
 * then id.
 */
package app.dao;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

public final class UpdateNameQuery extends z_2 {
  public UpdateNameQuery(u_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "UPDATE TTMT SET nameActivity = ? WHERE id =?";
    return _query;
  }
}

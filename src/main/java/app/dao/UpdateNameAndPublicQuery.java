/*
 * Holds the SQL that sets nameActivity and isPublicOrPrivate for one id, bound by
 * TtmtDao.updateActivityStatus.
 */
package app.dao;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

public final class UpdateNameAndPublicQuery extends z_2 {
  public UpdateNameAndPublicQuery(u_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "UPDATE TTMT SET nameActivity = ? , isPublicOrPrivate = ? WHERE id =?";
    return _query;
  }
}

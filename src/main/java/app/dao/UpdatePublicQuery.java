/*
 * Holds the SQL that sets isPublicOrPrivate for one id, bound by TtmtDao.updateTimer as status
 * then id.
 */
package app.dao;

import app.alarm.task.u_2;
import app.alarm.task.z_2;

public final class UpdatePublicQuery extends z_2 {
  public UpdatePublicQuery(u_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "UPDATE TTMT SET isPublicOrPrivate = ? WHERE id =?";
    return _query;
  }
}

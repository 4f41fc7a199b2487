/*
 * Maps a TableMainTimer onto an UPDATE that rewrites every TTMT column of the row whose id equals
 * the object's timerId. The update callable in TtmtDao uses it. The 28 positional bindings in d
 * must line up with the placeholders in b: 27 SET values followed by the WHERE id.
 */
package app.dao;

import app.model2.TableMainTimer;
import app.alarm.task.i_2;
import app.alarm.task.u_2;
import m1.e_2;

public final class TtmtUpdateAdapter extends i_2 {
  public TtmtUpdateAdapter(u_2 db) {
    super(db);
  }

  @Override
  public String b() {
    // Unlike the insert, id is bound as is, with no nullif. Because SET id and WHERE id take the
    // same timerId, the row keeps its id. If no row has that id, nothing changes.
    return "UPDATE OR ABORT `TTMT` SET `id` = ?,`idServer` = ?,`nameActivity` = ?,`numberActivity` = ?,`isStudyNoStudy` = ?,`isPublicOrPrivate` = ?,`statusService` = ?,`startTimeTimer` = ?,`timePauseTimer` = ?,`counterTimeTotalHolder` = ?,`counterTimeStepHolder` = ?,`isTestDescription` = ?,`isNecessaryNoNecessary` = ?,`isImmediateNoImmediate` = ?,`startTimeLong` = ?,`startTimeTxt` = ?,`endTimeLong` = ?,`endTimeTxt` = ?,`timeDailyVLong` = ?,`timeDailyVTxt` = ?,`timeWeeklyVLong` = ?,`timeWeeklyVTxt` = ?,`monthV` = ?,`yearV` = ?,`timeRegister` = ?,`timeZoneDevice` = ?,`isSendToServer` = ? WHERE `id` = ?";
  }

  @Override
  public void d(e_2 stmt, Object o) {
    TableMainTimer value = (TableMainTimer) o;
    stmt.L(1, value.timerId);
    stmt.L(2, value.serverId);
    if (value.activityName == null) {
      stmt.u(3);
    } else {
      stmt.n(3, value.activityName);
    }
    stmt.L(4, value.activityNumber);
    stmt.L(5, value.studyMode);
    stmt.L(6, value.isPublicOrPrivate);
    stmt.L(7, value.serviceStatus);
    stmt.L(8, value.startTimeTimer);
    stmt.L(9, value.timePause);
    stmt.L(10, value.totalTimeCounter);
    stmt.L(11, value.stepTimeCounter);
    stmt.L(12, value.testFlag);
    stmt.L(13, value.necessaryFlag);
    stmt.L(14, value.immediateFlag);
    stmt.L(15, value.startTimeMillis);
    if (value.startTimeText == null) {
      stmt.u(16);
    } else {
      stmt.n(16, value.startTimeText);
    }
    stmt.L(17, value.endTimeMillis);
    if (value.endTimeText == null) {
      stmt.u(18);
    } else {
      stmt.n(18, value.endTimeText);
    }
    stmt.L(19, value.dailyTimeMillis);
    if (value.dailyTimeText == null) {
      stmt.u(20);
    } else {
      stmt.n(20, value.dailyTimeText);
    }
    stmt.L(21, value.weeklyTimeMillis);
    if (value.weeklyTimeText == null) {
      stmt.u(22);
    } else {
      stmt.n(22, value.weeklyTimeText);
    }
    stmt.L(23, value.month);
    stmt.L(24, value.year);
    stmt.L(25, value.registerTime);
    if (value.timeZone == null) {
      stmt.u(26);
    } else {
      stmt.n(26, value.timeZone);
    }
    final int _tmp;
    // true is stored as 1 and false as 0, the same as in the insert adapter.
    _tmp = value.sentToServer ? 1 : 0;
    stmt.L(27, _tmp);
    // The 28th placeholder is the WHERE clause. It takes timerId again, so a timerId of 5 updates
    // only the row with id 5.
    stmt.L(28, value.timerId);
  }
}

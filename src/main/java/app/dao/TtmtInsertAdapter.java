/*
 * Maps a TableMainTimer onto a 27-column INSERT into TTMT for TtmtDao.insertActivity. Values are
 * bound by position in d, so each index must stay in step with the column list in b.
 */
package app.dao;

import app.model2.TableMainTimer;
import app.alarm.task.i_2;
import app.alarm.task.u_2;
import m1.e_2;

public final class TtmtInsertAdapter extends i_2 {
  public TtmtInsertAdapter(u_2 db) {
    super(db);
  }

  @Override
  public String b() {
    // nullif(?, 0) turns a timerId of 0 into NULL for the id column, while any other value is
    // inserted as given. OR ABORT makes a constraint violation abort this statement.
    return "INSERT OR ABORT INTO `TTMT` (`id`,`idServer`,`nameActivity`,`numberActivity`,`isStudyNoStudy`,`isPublicOrPrivate`,`statusService`,`startTimeTimer`,`timePauseTimer`,`counterTimeTotalHolder`,`counterTimeStepHolder`,`isTestDescription`,`isNecessaryNoNecessary`,`isImmediateNoImmediate`,`startTimeLong`,`startTimeTxt`,`endTimeLong`,`endTimeTxt`,`timeDailyVLong`,`timeDailyVTxt`,`timeWeeklyVLong`,`timeWeeklyVTxt`,`monthV`,`yearV`,`timeRegister`,`timeZoneDevice`,`isSendToServer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(e_2 stmt, Object o) {
    TableMainTimer value = (TableMainTimer) o;
    stmt.L(1, value.timerId);
    stmt.L(2, value.serverId);
    // Each nullable string field is tested first, so a null goes to u for that index and never
    // reaches n. The long fields are bound directly through L.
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
    // The boolean is stored as an integer: true binds 1 and false binds 0.
    _tmp = value.sentToServer ? 1 : 0;
    stmt.L(27, _tmp);
  }
}

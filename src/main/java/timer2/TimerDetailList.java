/*
 * Holder for a list of AlarmEntry detail records; the list is null until set.
 */
package timer2;

import java.util.List;

public final class TimerDetailList {
   public List<AlarmEntry> detailTimers;
}

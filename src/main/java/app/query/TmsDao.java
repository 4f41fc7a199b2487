package app.query;

import entity.TmsRecord;

/**
 * Access to TmsRecord rows. The observe, insert and upsert methods return wrapper types; the
 * update and delete methods return nothing.
 */
public interface TmsDao {
  oe.a_2 observeLatest(long activityId);

  oe.a_2 observeRange(long startDay, long endDayExclusive);

  oe.a_2 observeByMonthYear(int month, int year);

  oe.a_2 observeAverage(long fromClock, long toClock);

  oe.a_2 observeCount(long fromClock, long toClock);

  oe.a_2 observeCountByTypeSince(int activityType, int isStudy, long fromClock);

  oe.a_2 observeSolved(long fromClock, long toClock);

  oe.a_2 observeBetween(long fromClock, long toClock);

  oe.a_2 observeDuration(long fromClock, long toClock);

  oe.a_2 observeLastModified(long clockTime);

  oe.a_2 observeSheetsSince(long fromClock);

  je.a_2 observeActivityById(long tmsRowId);

  oe.a_2 observeTotalTime(long fromClock, long toClock);

  je.a_2 insertActivity(TmsRecord entity);

  je.a_2 upsertActivity(TmsRecord entity);

  void updateServerId(long rowId, String newServerId);

  void updateStatus(String status, int operation, long rowId);

  void deleteById(long tmsRowId);

  void updateSentFlag(int isSent, long rowId);
}

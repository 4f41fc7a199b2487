package app.query;

import app.model.TmsRecord;

/**
 * Access to TmsRecord rows (table TMS). The get, async insert, update and delete methods return
 * deferred wrapper types; the other update and delete methods run at once and return nothing.
 */
public interface TmsDao {
  oe.a_2 getStudyByDay(long day);

  oe.a_2 getNoStudyWeekRange(long fromDate, long toDate);

  oe.a_2 getStudyByYearMonth(int year, int month);

  oe.a_2 getNoStudyDayRange(long fromDate, long toDate);

  oe.a_2 getStudyWeekRange(long fromDate, long toDate);

  oe.a_2 getStudyByActivityAndYearMonth(int year, int month, long activity);

  oe.a_2 getByDayAndActivity(long day, long activity);

  oe.a_2 getStudyDayRange(long fromDate, long toDate);

  oe.a_2 getStudyByActivityAndDay(long activity, long day);

  oe.a_2 getStudyByWeek(long week);

  oe.a_2 getIdsByActivity(long numberActivity);

  je.a_2 deleteByIdAsync(long id);

  oe.a_2 getStudyByActivityAndWeek(long activity, long week);

  je.a_2 insertAsync(TmsRecord tms);

  je.a_2 updateAsync(TmsRecord tms);

  void updateName(long id, String name);

  void updateNameAndVisibility(String name, int visibility, long id);

  void deleteById(long id);

  void updateVisibility(int isPublicOrPrivate, long id);
}

/*
 * Runs a prepared query and maps every cursor row to an ActivityEntity, returning them as a list
 * in cursor order. call() gets the cursor from the DAO's database field and resolves each of the
 * 26 column positions by name once. It then reads the rows one by one and closes the cursor in a
 * finally block. An empty result gives an empty list, not an exception. The query's t() is called
 * only from finalize(), so call() can run the same query repeatedly.
 */
package app.activity;

import android.database.Cursor;

import model.activity.ActivityEntity;
import app.alarm.task.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActivityListAllCall implements Callable {
  /**
   * Provides the database field that call() reads the cursor from; nothing else is used.
   */
  public final ActivityDaoImpl database;

  /**
   * Query executed on every call(); the callable keeps it for its whole lifetime.
   */
  public final w_2 statement;

  public ActivityListAllCall(ActivityDaoImpl database, w_2 statement) {
    this.database = database;
    this.statement = statement;
  }

  // Releases the query once this callable is collected.
  @Override
  public final void finalize() {
    // Depends on garbage collection, so it can run long after call() or not at all.
    statement.t();
  }

  @Override
  public final Object call() throws java.lang.Exception {
    List<ActivityEntity> result=null;
    // Taken before the try, so a failure here leaves nothing to close; every later path closes the
    // cursor in finally.
    Cursor cursor = this.database.database.j(this.statement);
    try {
      // Each position is found by name once, outside the loop, and reused for every row; all 26
      // names must match the query's result columns.
      int activityId = k1.b_2.a(cursor, "id");
      int activityServer = k1.b_2.a(cursor, "idServer");
      int activityNameActivity = k1.b_2.a(cursor, "nameActivity");
      int activityNumberActivity = k1.b_2.a(cursor, "numberActivity");
      int activityIsStudyNoStudy = k1.b_2.a(cursor, "isStudyNoStudy");
      int activityIsPublicOrPrivate = k1.b_2.a(cursor, "isPublicOrPrivate");
      int activityIsTestDescription = k1.b_2.a(cursor, "isTestDescription");
      int activityIsNecessaryNoNecessary = k1.b_2.a(cursor, "isNecessaryNoNecessary");
      int activityIsImmediateNoImmediate = k1.b_2.a(cursor, "isImmediateNoImmediate");
      int activityStatusActive = k1.b_2.a(cursor, "statusActive");
      int activityStatusEnd = k1.b_2.a(cursor, "statusEnd");
      int activityHours24 = k1.b_2.a(cursor, "hours24");
      int activityStartTimeLong = k1.b_2.a(cursor, "startTimeLong");
      int activityStartTimeTxt = k1.b_2.a(cursor, "startTimeTxt");
      int activityEndTimeLong = k1.b_2.a(cursor, "endTimeLong");
      int activityEndTimeTxt = k1.b_2.a(cursor, "endTimeTxt");
      int activityLengthRest = k1.b_2.a(cursor, "lengthRest");
      int activityLengthStudy = k1.b_2.a(cursor, "lengthStudy");
      int activityTimeDailyVLong = k1.b_2.a(cursor, "timeDailyVLong");
      int activityTimeDailyVTxt = k1.b_2.a(cursor, "timeDailyVTxt");
      int activityTimeWeeklyVLong = k1.b_2.a(cursor, "timeWeeklyVLong");
      int activityTimeWeeklyVTxt = k1.b_2.a(cursor, "timeWeeklyVTxt");
      int activityMonthV = k1.b_2.a(cursor, "monthV");
      int activityYearV = k1.b_2.a(cursor, "yearV");
      int activityIsSendToServer = k1.b_2.a(cursor, "isSendToServer");
      int activityTimeZoneDevice = k1.b_2.a(cursor, "timeZoneDevice");
      // Capacity is the row count, e.g. 3 rows gives capacity 3 and the loop adds 3 entities, so
      // the list never has to grow while filling.
      result = new ArrayList<>(cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends when it returns false; with no rows the body never runs.
      while (cursor.moveToNext()) {
        long activityTmpId = cursor.getLong(activityId);
        long activityTmpIdServer = cursor.getLong(activityServer);
        // isNull turns an SQL NULL into a Java null for text columns; numeric columns are read
        // without any null test.
        String activityTmpNameActivity = cursor.isNull(activityNameActivity) ? null : cursor.getString(activityNameActivity);
        long activityTmpNumberActivity = cursor.getLong(activityNumberActivity);

        // Flag-like ints stay raw, so a stored 2 reaches the entity as 2.
        int activityTmpIsStudyNoStudy = cursor.getInt(activityIsStudyNoStudy);
        int activityTmpIsPublicOrPrivate = cursor.getInt(activityIsPublicOrPrivate);
        int activityTmpIsTestDescription = cursor.getInt(activityIsTestDescription);
        int activityTmpIsNecessaryNoNecessary = cursor.getInt(activityIsNecessaryNoNecessary);
        int activityTmpIsImmediateNoImmediate = cursor.getInt(activityIsImmediateNoImmediate);

        // Only statusActive, hours24 and isSendToServer become booleans, with any nonzero value,
        // e.g. 1 or 5, giving true and only 0 giving false.
        boolean activityTmpStatusActive = cursor.getInt(activityStatusActive) != 0;
        int activityTmpStatusEnd = cursor.getInt(activityStatusEnd);
        boolean activityTmpHours24 = cursor.getInt(activityHours24) != 0;
        long activityTmpStartTimeLong = cursor.getLong(activityStartTimeLong);
        String activityTmpStartTimeTxt = cursor.isNull(activityStartTimeTxt) ? null : cursor.getString(activityStartTimeTxt);
        long activityTmpEndTimeLong = cursor.getLong(activityEndTimeLong);
        String activityTmpEndTimeTxt = cursor.isNull(activityEndTimeTxt) ? null : cursor.getString(activityEndTimeTxt);
        int activityTmpLengthRest = cursor.getInt(activityLengthRest);
        int activityTmpLengthStudy = cursor.getInt(activityLengthStudy);
        long activityTmpTimeDailyVLong = cursor.getLong(activityTimeDailyVLong);
        String activityTmpTimeDailyVTxt = cursor.isNull(activityTimeDailyVTxt) ? null : cursor.getString(activityTimeDailyVTxt);
        long activityTmpTimeWeeklyVLong = cursor.getLong(activityTimeWeeklyVLong);
        String activityTmpTimeWeeklyVTxt = cursor.isNull(activityTimeWeeklyVTxt) ? null : cursor.getString(activityTimeWeeklyVTxt);
        int activityTmpMonthV = cursor.getInt(activityMonthV);
        int activityTmpYearV = cursor.getInt(activityYearV);
        boolean activityTmpIsSendToServer = cursor.getInt(activityIsSendToServer) != 0;
        String activityTmpTimeZoneDevice = cursor.isNull(activityTimeZoneDevice) ? null : cursor.getString(activityTimeZoneDevice);
        // Arguments follow the ActivityEntity constructor's parameter order. Adding a column means
        // a matching lookup, read and argument here and in each sibling callable.
        result.add(new ActivityEntity(activityTmpId, activityTmpIdServer, activityTmpNameActivity, activityTmpNumberActivity, activityTmpIsStudyNoStudy,
                activityTmpIsPublicOrPrivate, activityTmpIsTestDescription, activityTmpIsNecessaryNoNecessary, activityTmpIsImmediateNoImmediate, activityTmpStatusActive, activityTmpStatusEnd, activityTmpHours24, activityTmpStartTimeLong, activityTmpStartTimeTxt, activityTmpEndTimeLong, activityTmpEndTimeTxt,
                activityTmpLengthRest, activityTmpLengthStudy, activityTmpTimeDailyVLong, activityTmpTimeDailyVTxt, activityTmpTimeWeeklyVLong, activityTmpTimeWeeklyVTxt, activityTmpMonthV, activityTmpYearV,
                activityTmpIsSendToServer, activityTmpTimeZoneDevice));
      }
    } finally {
      cursor.close();
    }
    // Non-null whenever reached, since the list is created before the loop; it is empty when the
    // query matched nothing.
    return result;
  }
}

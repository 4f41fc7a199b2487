/*
 * Maps the first row of a prepared query to an ActivityEntity, or throws EmptyResultSetException
 * when the cursor is empty. On each call() a cursor comes from the DAO's database field, and the
 * positions of all 26 columns are resolved by name once. The first row is converted and the cursor
 * is closed in a finally block, whatever happens. The query object is handed to t() only when
 * finalize() runs, so call() may be repeated with the same query.
 */
package app.activity;

import android.database.Cursor;

import model.activity.ActivityEntity;
import androidx.room.rxjava3.EmptyResultSetException;
import app.alarm.task.w_2;

import java.util.concurrent.Callable;

public final class ActivityFirstCall implements Callable {
  /**
   * Owner of the database field that call() asks for a cursor; no other state of it is used.
   */
  public final ActivityDaoImpl database;

  /**
   * Query executed on each call(); its a field names the query in the empty-result message.
   */
  public final w_2 statement;

  public ActivityFirstCall(ActivityDaoImpl database, w_2 statement) {
    this.database = database;
    this.statement = statement;
  }

  // Releases the query once this callable is collected.
  @Override
  public final void finalize() {
    // Runs at the garbage collector's discretion, possibly never, and not as part of call().
    statement.t();
  }

  @Override
  public final Object call() throws java.lang.Exception {
    ActivityEntity result = null;
    // Created outside the try on purpose: if this throws there is no cursor yet, and afterwards
    // finally always closes it.
    Cursor cursor = this.database.database.j(this.statement);
    try {
      // Positions are resolved by column name rather than fixed indexes, once per call, and the
      // returned ints feed every getter below; a misspelt name breaks the read.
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
      // The first row alone is converted; later rows are skipped, and an empty cursor leaves
      // result null for the check below.
      if (cursor.moveToFirst()) {
        long activityTmpId = cursor.getLong(activityId);
        long activityTmpIdServer = cursor.getLong(activityServer);
        // A NULL text value becomes a Java null through the isNull test, while numeric columns get
        // no null test at all.
        String activityTmpNameActivity = cursor.isNull(activityNameActivity) ? null : cursor.getString(activityNameActivity);
        long activityTmpNumberActivity = cursor.getLong(activityNumberActivity);
        // Kept as the raw stored int; values such as 0, 1 or 2 pass to the entity as they are.
        int activityTmpIsStudyNoStudy = cursor.getInt(activityIsStudyNoStudy);
        int activityTmpIsPublicOrPrivate = cursor.getInt(activityIsPublicOrPrivate);
        int activityTmpIsTestDescription = cursor.getInt(activityIsTestDescription);
        int activityTmpIsNecessaryNoNecessary = cursor.getInt(activityIsNecessaryNoNecessary);
        int activityTmpIsImmediateNoImmediate = cursor.getInt(activityIsImmediateNoImmediate);
        // Any nonzero stored value counts as true, e.g. 3 gives true and 0 gives false; hours24
        // and isSendToServer follow the same rule.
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
        // The 26 arguments must keep the constructor's parameter order, so adding a column means a
        // lookup, a read and an argument at the same position in every callable that builds
        // entities.
        result = new ActivityEntity(activityTmpId, activityTmpIdServer, activityTmpNameActivity, activityTmpNumberActivity, activityTmpIsStudyNoStudy,
                activityTmpIsPublicOrPrivate, activityTmpIsTestDescription, activityTmpIsNecessaryNoNecessary, activityTmpIsImmediateNoImmediate, activityTmpStatusActive, activityTmpStatusEnd, activityTmpHours24, activityTmpStartTimeLong, activityTmpStartTimeTxt, activityTmpEndTimeLong, activityTmpEndTimeTxt,
                activityTmpLengthRest, activityTmpLengthStudy, activityTmpTimeDailyVLong, activityTmpTimeDailyVTxt, activityTmpTimeWeeklyVLong, activityTmpTimeWeeklyVTxt, activityTmpMonthV, activityTmpYearV,
                activityTmpIsSendToServer, activityTmpTimeZoneDevice);
      }
      // Raised inside the try, so finally still closes the cursor before the exception propagates.
      if(result == null)
          throw new EmptyResultSetException(("Query returned empty result set: " + statement.a));
    } finally {
      cursor.close();
    }

    // Always a built entity at this point, since an empty cursor threw above.
    return result;
  }
}

/*
 * Maps an ActivityEntity onto the 26 placeholders of an INSERT into TMA. createQuery supplies the
 * SQL, and bind fills positions 1 to 26 in its column order. This is the same order the query
 * classes read and ActivityUpdateAdapter writes. ActivityDaoImpl.insertActivityId uses this
 * adapter inside a transaction and returns the new row id.
 */
package app.activity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import model.activity.ActivityEntity;

public final class ActivityInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast throws ClassCastException if any object other than an ActivityEntity is passed.
        ActivityEntity activityEntity = (ActivityEntity) entity;
        // id passes through nullif in the SQL, so an id of 0 is inserted as NULL. Any other id is
        // inserted exactly as given.
        supportSQLiteStatement.bindLong(1, activityEntity.id);
        supportSQLiteStatement.bindLong(2, activityEntity.idServer);
        String nameActivity = activityEntity.nameActivity;
        // Nullable text fields use bindNull instead of bindString, so a null field is stored as
        // SQL NULL. Every text column below repeats this pattern.
        if (nameActivity == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, nameActivity);
        }
        supportSQLiteStatement.bindLong(4, activityEntity.numberActivity);
        // int fields are widened to long for bindLong, with no loss of value.
        supportSQLiteStatement.bindLong(5, (long) activityEntity.isStudyNoStudy);
        supportSQLiteStatement.bindLong(6, (long) activityEntity.isPublicOrPrivate);
        supportSQLiteStatement.bindLong(7, (long) activityEntity.isTestDescription);
        supportSQLiteStatement.bindLong(8, (long) activityEntity.isNecessaryNoNecessary);
        supportSQLiteStatement.bindLong(9, (long) activityEntity.isImmediateNoImmediate);
        // Booleans are written as 1 or 0. The query classes read them back as true for any
        // non-zero value.
        supportSQLiteStatement.bindLong(10, (long) (activityEntity.statusActive ? 1 : 0));
        supportSQLiteStatement.bindLong(11, (long) activityEntity.statusEnd);
        supportSQLiteStatement.bindLong(12, (long) (activityEntity.hours24 ? 1 : 0));
        supportSQLiteStatement.bindLong(13, activityEntity.startTimeLong);
        String startTimeTxt = activityEntity.startTimeTxt;
        if (startTimeTxt == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, startTimeTxt);
        }
        supportSQLiteStatement.bindLong(15, activityEntity.endTimeLong);
        String endTimeTxt = activityEntity.endTimeTxt;
        if (endTimeTxt == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, endTimeTxt);
        }
        supportSQLiteStatement.bindLong(17, (long) activityEntity.lengthRest);
        supportSQLiteStatement.bindLong(18, (long) activityEntity.lengthStudy);
        supportSQLiteStatement.bindLong(19, activityEntity.timeDailyVLong);
        String timeDailyVTxt = activityEntity.timeDailyVTxt;
        if (timeDailyVTxt == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, timeDailyVTxt);
        }
        supportSQLiteStatement.bindLong(21, activityEntity.timeWeeklyVLong);
        String timeWeeklyVTxt = activityEntity.timeWeeklyVTxt;
        if (timeWeeklyVTxt == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, timeWeeklyVTxt);
        }
        supportSQLiteStatement.bindLong(23, (long) activityEntity.monthV);
        supportSQLiteStatement.bindLong(24, (long) activityEntity.yearV);
        supportSQLiteStatement.bindLong(25, (long) (activityEntity.isSendToServer ? 1 : 0));
        String timeZoneDevice = activityEntity.timeZoneDevice;
        if (timeZoneDevice == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, timeZoneDevice);
        }
    }

    public ActivityInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Column order here defines the meaning of each bind position. INSERT OR ABORT makes a
        // constraint conflict fail this statement and undo its changes.
        return "INSERT OR ABORT INTO `TMA` (`id`,`idServer`,`nameActivity`,`numberActivity`,`isStudyNoStudy`,`isPublicOrPrivate`,`isTestDescription`,`isNecessaryNoNecessary`,`isImmediateNoImmediate`,`statusActive`,`statusEnd`,`hours24`,`startTimeLong`,`startTimeTxt`,`endTimeLong`,`endTimeTxt`,`lengthRest`,`lengthStudy`,`timeDailyVLong`,`timeDailyVTxt`,`timeWeeklyVLong`,`timeWeeklyVTxt`,`monthV`,`yearV`,`isSendToServer`,`timeZoneDevice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

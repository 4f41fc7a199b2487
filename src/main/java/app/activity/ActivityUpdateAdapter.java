/*
 * Binds an ActivityEntity into a full-row UPDATE of TMA. b supplies SQL that rewrites all 26
 * columns of the row with a matching id. d fills positions 1 to 26 in the same order as
 * ActivityInsertAdapter, then fills position 27 for the WHERE clause. An instance is created once
 * in the ActivityDaoImpl constructor over the same database as the other statements.
 */
package app.activity;

import app.alarm.task.i_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import model.activity.ActivityEntity;

public final class ActivityUpdateAdapter extends i_2 {
    @Override
    public final void d(m1.e_2 supportSQLiteStatement, Object entity) {
        // The cast throws ClassCastException for any object that is not an ActivityEntity.
        ActivityEntity activityEntity = (ActivityEntity) entity;
        // The same id is bound here to SET and at position 27 to WHERE, so the key is rewritten to
        // its own value. For example, entity id 12 gives SET id = 12 ... WHERE id = 12. Unlike the
        // insert, no nullif is applied, so id 0 targets a row with id 0.
        supportSQLiteStatement.bindLong(1, activityEntity.id);
        supportSQLiteStatement.bindLong(2, activityEntity.idServer);
        String nameActivity = activityEntity.nameActivity;
        // Null text is bound as SQL NULL rather than passed to bindString. The remaining text
        // columns follow the same rule.
        if (nameActivity == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, nameActivity);
        }
        supportSQLiteStatement.bindLong(4, activityEntity.numberActivity);
        // int fields are widened to long for bindLong without changing their value.
        supportSQLiteStatement.bindLong(5, (long) activityEntity.isStudyNoStudy);
        supportSQLiteStatement.bindLong(6, (long) activityEntity.isPublicOrPrivate);
        supportSQLiteStatement.bindLong(7, (long) activityEntity.isTestDescription);
        supportSQLiteStatement.bindLong(8, (long) activityEntity.isNecessaryNoNecessary);
        supportSQLiteStatement.bindLong(9, (long) activityEntity.isImmediateNoImmediate);
        // true is written as 1 and false as 0, the encoding the query classes read back.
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
        // WHERE `id` = ?
        supportSQLiteStatement.bindLong(27, activityEntity.id);
    }

    public ActivityUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // With UPDATE OR ABORT, a constraint conflict fails the statement and undoes its changes.
        // An entity whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `TMA` SET `id` = ?,`idServer` = ?,`nameActivity` = ?,`numberActivity` = ?,`isStudyNoStudy` = ?,`isPublicOrPrivate` = ?,`isTestDescription` = ?,`isNecessaryNoNecessary` = ?,`isImmediateNoImmediate` = ?,`statusActive` = ?,`statusEnd` = ?,`hours24` = ?,`startTimeLong` = ?,`startTimeTxt` = ?,`endTimeLong` = ?,`endTimeTxt` = ?,`lengthRest` = ?,`lengthStudy` = ?,`timeDailyVLong` = ?,`timeDailyVTxt` = ?,`timeWeeklyVLong` = ?,`timeWeeklyVTxt` = ?,`monthV` = ?,`yearV` = ?,`isSendToServer` = ?,`timeZoneDevice` = ? WHERE `id` = ?";
    }
}

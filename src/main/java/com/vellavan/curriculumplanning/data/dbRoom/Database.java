package com.vellavan.curriculumplanning.data.dbRoom;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.alarm.task.u_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's one Room database: everything the app keeps lives in its 15 tables. Database_Impl is
 * the generated implementation that Room builds; it overrides Room's members under their
 * obfuscated names, so e/d/h/g/f here hand on to createOpenHelper, createInvalidationTracker,
 * getRequiredTypeConverters, getRequiredAutoMigrationSpecs and getAutoMigrations. The app gets
 * the one instance through {@code Database.Companion.getInstance(context)} (also named
 * getDatabase) or {@code Database.builder.forContext(context)}.
 */
public abstract class Database extends u_2 {
    /** File name of the database in the app's database directory. */
    public static final String DATABASE_NAME = "curriculum_planning.db";

    public static final Companion Companion = new Companion();

    public static final Builder builder = new Builder();

    /**
     * volatile, so a thread reading it outside the lock sees a fully built instance.
     */
    private static volatile Database instance;

    public abstract activity.db.ActivityDao activityDao();

    public abstract assumption.cache.TiaDao tiaDao();

    public abstract app.alarm.db.AlarmDao alarmDao();

    public abstract app.schedule.data.ActivityDao tdrDao();

    public abstract data.studyactivity.ActivityDao studyActivityDao();

    public abstract logdb.LogDao logDao();

    public abstract app.activity.ActivityDao activityRecordDao();

    public abstract app.schedule.data.RoutineDao routineDao();

    public abstract app.dao.ActivityDao ttmtDao();

    public abstract app.storage.TdsDao tdsDao();

    public abstract app.query.TmsDao tmsDao();

    public abstract app.data.timer.TimerDao timerDao();

    /** createOpenHelper(configuration). */
    public abstract SupportSQLiteOpenHelper e(DatabaseConfiguration configuration);

    /** createInvalidationTracker(). */
    public abstract InvalidationTracker d();

    /** getRequiredTypeConverters(). */
    public abstract Map<Class<?>, List<Class<?>>> h();

    /** getRequiredAutoMigrationSpecs(). */
    public abstract Set<Class<? extends AutoMigrationSpec>> g();

    /** getAutoMigrations(specs); the generated code takes no argument. */
    public abstract List f();

    /**
     * These final overrides send Room's calls to the members Database_Impl implements.
     */
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(configuration);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return g();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return (List<Migration>) f();
    }

    /**
     * Deletes every row of the 15 tables in one transaction.
     */
    @Override
    public void clearAllTables() {
        // Room throws IllegalStateException here on the main thread, and getInstance never allows
        // main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        // If any DELETE fails, every table keeps its rows, because endTransaction without
        // setTransactionSuccessful does not commit.
        beginTransaction();
        try {
            // The list must name every table of the schema; a table left out keeps its rows.
            for (String table : new String[]{"TA", "TMA", "TDA", "TG", "TIA", "TMS", "TDS", "TTMT", "TTDT", "TSPT", "TL", "TTRange", "TPMassage", "TMR", "TDR"}) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Gives the one Database of the process, built on first use from the application context.
     */
    public static final class Companion {
        /**
         * Private constructor: the static Companion field is the only instance.
         */
        private Companion() {
        }

        public final Database getInstance(Context context) {
            Database result = instance;
            if (result == null) {
                synchronized (Database.class) {
                    // Read again under the lock, so two threads that both passed the first check
                    // build only one database.
                    result = instance;
                    if (result == null) {
                        // The application context is used, so the process-wide instance keeps no
                        // activity alive.
                        result = Room.databaseBuilder(context.getApplicationContext(), Database.class, DATABASE_NAME).build();
                        instance = result;
                    }
                }
            }
            return result;
        }

        public final Database getDatabase(Context context) {
            return getInstance(context);
        }
    }

    /**
     * The same instance for callers that reach it as {@code Database.builder.forContext(context)}.
     */
    public static final class Builder {
        private Builder() {
        }

        public final Database forContext(Context context) {
            return Companion.getInstance(context);
        }
    }
}

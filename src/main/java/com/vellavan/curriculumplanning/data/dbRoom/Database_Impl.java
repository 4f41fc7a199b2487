/*
 * Defines the concrete Database: it supplies the SQL for fifteen tables plus room_master_table,
 * the expected layout of each of those tables, an open helper built from a DatabaseConfiguration,
 * the table list for InvalidationTracker, empty migration and auto-migration collections, and
 * twelve lazily created DAO objects. e() wraps an anonymous v.a_2. Its a() sends the CREATE
 * statements through db.l. Its b() rebuilds each table's expected columns and compares them, table
 * by table, with k1.c_2.a(db, name), stopping at the first difference. The DAO accessors share
 * twelve volatile fields and one lock on this instance, so racing first calls still build a single
 * object per DAO.
 */
package com.vellavan.curriculumplanning.data.dbRoom;

import android.content.Context;

import activity.db.ActivityDao;
import activity.db.ActivityDaoImpl;
import app.alarm.db.AlarmDao;
import app.alarm.db.TdaDao;
import assumption.cache.TiaDao;
import assumption.cache.TiaDaoImpl;
import extra.ExtraDao;
import listener.Listener;
import logdb.LogDao;
import logdb.LogDaoImpl;
import app.query.TmsDao;
import app.query.TmsDaoImpl;
import app.schedule.data.RoutineDao;
import app.schedule.data.RoutineProgramDaoImpl;
import app.schedule.data.TdrDaoImpl;
import app.storage.TdsDao;
import app.storage.TdsDaoImpl;
import app.data.timer.TimerDao;
import app.data.timer.TimerDaoImpl;
import app.dao.TtmtDao;
import value.ValueSink;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import app.alarm.task.v;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked suppression covers the raw HashSet locals built in b() and the raw List that f()
 * returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Assigned in the static block instead of at the declaration, so this is not a compile-time
  // constant: other classes read the value 0 from this class at run time rather than copying it
  // into their own code.
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  // Starts null and is filled by activityDao() on first use. The field holds the ActivityDaoImpl
  // type while the accessor returns the ActivityDao interface. Being volatile lets the accessor's
  // unlocked null check see a fully built object written by another thread inside the lock.
  public volatile ActivityDaoImpl _activityDao;

  // Filled by tiaDao() on first use; stored as TiaDaoImpl and handed out as TiaDao, with the same
  // volatile publication as the other DAO fields.
  public volatile TiaDaoImpl _tiaDao;

  // Filled by alarmDao(), which builds a TdaDao and returns it as AlarmDao; the field keeps the
  // TdaDao type rather than the interface.
  public volatile TdaDao _alarmDao;

  // Filled by tdrDao(), which returns this TdrDaoImpl through the app.schedule.data.ActivityDao
  // interface.
  public volatile TdrDaoImpl _tdrDao;

  // Fully qualified because ActivityDaoImpl from activity.db is already imported for _activityDao;
  // this one is filled by studyActivityDao().
  public volatile data.studyactivity.ActivityDaoImpl _studyActivityDao;

  // Filled by logDao() on first use and returned as LogDao.
  public volatile LogDaoImpl _logDao;

  // Qualified for the same clash over the name ActivityDaoImpl; filled by activityRecordDao() and
  // returned as app.activity.ActivityDao.
  public volatile app.activity.ActivityDaoImpl _activityRecordDao;

  // Filled by routineDao(), which stores a RoutineProgramDaoImpl here and returns it as
  // RoutineDao.
  public volatile RoutineProgramDaoImpl _routineDao;

  // The field type is TtmtDao, while ttmtDao() returns it as its interface app.dao.ActivityDao.
  public volatile TtmtDao _ttmtDao;

  // Filled by tdsDao() on first use and returned as TdsDao.
  public volatile TdsDaoImpl _tdsDao;

  // Filled by tmsDao() on first use and returned as TmsDao.
  public volatile TmsDaoImpl _tmsDao;

  // Filled by timerDao() on first use and returned as TimerDao, the last of the twelve lazily set
  // DAO fields.
  public volatile TimerDaoImpl _timerDao;

  // Builds the SQLite open helper for this database. It wraps the schema-creating and
  // schema-checking methods in a v built from configuration. It then requires
  // configuration.context to be non-null and returns a FrameworkSQLiteOpenHelper over that context
  // and configuration.name, with the v as its callback.
  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper e(final DatabaseConfiguration configuration) {
    // The anonymous v.a_2 has two methods: a() sends the schema statements and b() checks a schema
    // already in place. Both take db as an n1.a_2 and touch it only through db.l and k1.c_2.a(db,
    // name).
    final v _openHelper = new v(configuration, new v.a_2() {
      // Sends fifteen CREATE TABLE IF NOT EXISTS statements, from TA through TDR, then the two
      // room_master_table statements, each through db.l. In every table, id is INTEGER PRIMARY KEY
      // AUTOINCREMENT and every other column is NOT NULL. An insert must therefore give a value
      // for each non-id column that has no DEFAULT.
      @Override
      public final void a(final n1.a_2 db) {
        // IF NOT EXISTS turns the statement into a no-op when TA already exists, even if its
        // columns differ; such a difference is left for b() to report. The 14 columns here must
        // stay in step with the 14 entries put in _columnsTA.
        db.l("CREATE TABLE IF NOT EXISTS `TA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `numberActivity` INTEGER NOT NULL, `nameActivity` TEXT NOT NULL, `isStudyNoStudy` INTEGER NOT NULL, `numbersBook` INTEGER NOT NULL, `listTypeNotStudy` TEXT NOT NULL, `skillLevel` INTEGER NOT NULL, `isPublicOrPrivate` INTEGER NOT NULL, `color` INTEGER NOT NULL, `pathAudio` TEXT NOT NULL, `pathImage` TEXT NOT NULL, `isSendToServer` INTEGER NOT NULL, `timeRegister` INTEGER NOT NULL)");
        // TMA has 26 columns with the same names and types as the 26 entries put in _columnsTMA.
        // Adding or renaming a column means changing both places.
        db.l("CREATE TABLE IF NOT EXISTS `TMA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `nameActivity` TEXT NOT NULL, `numberActivity` INTEGER NOT NULL, `isStudyNoStudy` INTEGER NOT NULL, `isPublicOrPrivate` INTEGER NOT NULL, `isTestDescription` INTEGER NOT NULL, `isNecessaryNoNecessary` INTEGER NOT NULL, `isImmediateNoImmediate` INTEGER NOT NULL, `statusActive` INTEGER NOT NULL, `statusEnd` INTEGER NOT NULL, `hours24` INTEGER NOT NULL, `startTimeLong` INTEGER NOT NULL, `startTimeTxt` TEXT NOT NULL, `endTimeLong` INTEGER NOT NULL, `endTimeTxt` TEXT NOT NULL, `lengthRest` INTEGER NOT NULL, `lengthStudy` INTEGER NOT NULL, `timeDailyVLong` INTEGER NOT NULL, `timeDailyVTxt` TEXT NOT NULL, `timeWeeklyVLong` INTEGER NOT NULL, `timeWeeklyVTxt` TEXT NOT NULL, `monthV` INTEGER NOT NULL, `yearV` INTEGER NOT NULL, `isSendToServer` INTEGER NOT NULL, `timeZoneDevice` TEXT NOT NULL)");
        // TDA has 16 columns, including idParent and the two reqCodeAlarm columns, matched one for
        // one by _columnsTDA in b().
        db.l("CREATE TABLE IF NOT EXISTS `TDA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idParent` INTEGER NOT NULL, `idServer` INTEGER NOT NULL, `isRegisterAtSave` INTEGER NOT NULL, `setAlarmStart` INTEGER NOT NULL, `setAlarmEnd` INTEGER NOT NULL, `isStudyNotStudy` INTEGER NOT NULL, `isStudyRest` INTEGER NOT NULL, `hours24` INTEGER NOT NULL, `startTimeLong` INTEGER NOT NULL, `startTimeTxt` TEXT NOT NULL, `endTimeLong` INTEGER NOT NULL, `endTimeTxt` TEXT NOT NULL, `reqCodeAlarmStart` INTEGER NOT NULL, `reqCodeAlarmEnd` INTEGER NOT NULL, `isSendToServer` INTEGER NOT NULL)");
        // TG has 16 columns. Here timeWeeklyVTxt is declared INTEGER, and _columnsTG also expects
        // INTEGER for it, so both must change together.
        db.l("CREATE TABLE IF NOT EXISTS `TG` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `isStudyNoStudy` INTEGER NOT NULL, `numberActivity` INTEGER NOT NULL, `nameActivity` TEXT NOT NULL, `typeGoal` INTEGER NOT NULL, `timeDailyVLong` INTEGER NOT NULL, `infoItemGoalList` TEXT NOT NULL, `timeDailyVTxt` TEXT NOT NULL, `timeWeeklyVLong` INTEGER NOT NULL, `timeWeeklyVTxt` INTEGER NOT NULL, `monthV` INTEGER NOT NULL, `yearV` INTEGER NOT NULL, `timeZoneDevice` TEXT NOT NULL, `isSendToServer` INTEGER NOT NULL, `timeRegister` INTEGER NOT NULL)");
        // TIA has 9 columns. The column InfoItemAssumption starts with a capital letter, and
        // _columnsTIA uses the same spelling as its map key, so keep the two spellings identical.
        db.l("CREATE TABLE IF NOT EXISTS `TIA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `idParent` INTEGER NOT NULL, `typeAssumption` INTEGER NOT NULL, `numberActivity` INTEGER NOT NULL, `nameActivity` TEXT NOT NULL, `InfoItemAssumption` TEXT NOT NULL, `isSendToServer` INTEGER NOT NULL, `timeRegister` INTEGER NOT NULL)");
        // TMS has 28 columns, all INTEGER apart from nameActivity and the text time and time-zone
        // fields, matched by _columnsTMS.
        db.l("CREATE TABLE IF NOT EXISTS `TMS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `isStudyNoStudy` INTEGER NOT NULL, `nameActivity` TEXT NOT NULL, `numberActivity` INTEGER NOT NULL, `isPublicOrPrivate` INTEGER NOT NULL, `lengthClockStudyTest` INTEGER NOT NULL, `lengthClockStudyDescription` INTEGER NOT NULL, `lengthClockStudyAll` INTEGER NOT NULL, `numberSolvedTest` INTEGER NOT NULL, `numberSolvedTestFalse` INTEGER NOT NULL, `numberSheet` INTEGER NOT NULL, `averageQualityStudyTest` INTEGER NOT NULL, `averageQualityStudyDescription` INTEGER NOT NULL, `averageQualityStudyAll` INTEGER NOT NULL, `lengthClockNoStudyAll` INTEGER NOT NULL, `lengthClockNecessary` INTEGER NOT NULL, `lengthClockNoNecessary` INTEGER NOT NULL, `lengthClockImmediate` INTEGER NOT NULL, `lengthClockNoImmediate` INTEGER NOT NULL, `timeDailyVLong` INTEGER NOT NULL, `timeDailyVTxt` TEXT NOT NULL, `timeWeeklyVLong` INTEGER NOT NULL, `timeWeeklyVTxt` TEXT NOT NULL, `monthV` INTEGER NOT NULL, `yearV` INTEGER NOT NULL, `isSendToServer` INTEGER NOT NULL, `timeZoneDevice` TEXT NOT NULL)");
        // TDS has 36 columns and is the only table with DEFAULT clauses: isTypeTest DEFAULT 0 and
        // isRegisterTest DEFAULT 1. An insert that leaves those two out stores 0 and 1 instead of
        // failing the NOT NULL rule. The same defaults appear as text in _columnsTDS.
        db.l("CREATE TABLE IF NOT EXISTS `TDS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `idParentTimer` INTEGER NOT NULL, `selectedRv` INTEGER NOT NULL, `isEnterData` INTEGER NOT NULL, `isWayTimerAlarmManual` INTEGER NOT NULL, `isStudyNoStudy` INTEGER NOT NULL, `isCalculate` INTEGER NOT NULL, `nameActivity` TEXT NOT NULL, `effectPercentNoStudy` TEXT NOT NULL, `numberActivity` INTEGER NOT NULL, `startTimeLong` INTEGER NOT NULL, `startTimeTxt` TEXT NOT NULL, `endTimeLong` INTEGER NOT NULL, `endTimeTxt` TEXT NOT NULL, `qualityStudy` INTEGER NOT NULL, `isTestDescription` INTEGER NOT NULL, `isPublicOrPrivate` INTEGER NOT NULL, `isTypeTest` INTEGER NOT NULL DEFAULT 0, `isRegisterTest` INTEGER NOT NULL DEFAULT 1, `lengthTimeRunActivity` INTEGER NOT NULL, `lengthTimeRestBetweenStudy` INTEGER NOT NULL, `isNecessaryNoNecessary` INTEGER NOT NULL, `isImmediateNoImmediate` INTEGER NOT NULL, `numberSolvedTest` INTEGER NOT NULL, `numberSolvedTestFalse` INTEGER NOT NULL, `numberSheetDescription` INTEGER NOT NULL, `timeDailyVLong` INTEGER NOT NULL, `timeDailyVTxt` TEXT NOT NULL, `timeWeeklyVLong` INTEGER NOT NULL, `timeWeeklyVTxt` TEXT NOT NULL, `monthV` INTEGER NOT NULL, `yearV` INTEGER NOT NULL, `isSendToServer` INTEGER NOT NULL, `timeRegisterInfo` TEXT NOT NULL, `timeZoneDevice` TEXT NOT NULL)");
        // TTMT has 27 columns, including the timer fields startTimeTimer, timePauseTimer and the
        // two counter holders, matched by _columnsTTMT.
        db.l("CREATE TABLE IF NOT EXISTS `TTMT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `nameActivity` TEXT NOT NULL, `numberActivity` INTEGER NOT NULL, `isStudyNoStudy` INTEGER NOT NULL, `isPublicOrPrivate` INTEGER NOT NULL, `statusService` INTEGER NOT NULL, `startTimeTimer` INTEGER NOT NULL, `timePauseTimer` INTEGER NOT NULL, `counterTimeTotalHolder` INTEGER NOT NULL, `counterTimeStepHolder` INTEGER NOT NULL, `isTestDescription` INTEGER NOT NULL, `isNecessaryNoNecessary` INTEGER NOT NULL, `isImmediateNoImmediate` INTEGER NOT NULL, `startTimeLong` INTEGER NOT NULL, `startTimeTxt` TEXT NOT NULL, `endTimeLong` INTEGER NOT NULL, `endTimeTxt` TEXT NOT NULL, `timeDailyVLong` INTEGER NOT NULL, `timeDailyVTxt` TEXT NOT NULL, `timeWeeklyVLong` INTEGER NOT NULL, `timeWeeklyVTxt` TEXT NOT NULL, `monthV` INTEGER NOT NULL, `yearV` INTEGER NOT NULL, `timeRegister` INTEGER NOT NULL, `timeZoneDevice` TEXT NOT NULL, `isSendToServer` INTEGER NOT NULL)");
        // TTDT has 14 columns. timeRunFloat is REAL, one of only two REAL columns in the schema;
        // the other is in TSPT.
        db.l("CREATE TABLE IF NOT EXISTS `TTDT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `idParent` INTEGER NOT NULL, `isRegisterAtSave` INTEGER NOT NULL, `isStudyNotStudy` INTEGER NOT NULL, `numberStep` INTEGER NOT NULL, `isTestDescription` INTEGER NOT NULL, `startTimeLong` INTEGER NOT NULL, `startTimeTxt` TEXT NOT NULL, `endTimeLong` INTEGER NOT NULL, `endTimeTxt` TEXT NOT NULL, `timeRunFloat` REAL NOT NULL, `timeRunTxt` TEXT NOT NULL, `isSendToServer` INTEGER NOT NULL)");
        // TSPT has 12 columns, including the pause time pair and a REAL timeRunFloat, matched by
        // _columnsTSPT.
        db.l("CREATE TABLE IF NOT EXISTS `TSPT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `idParent` INTEGER NOT NULL, `isRegisterAtSave` INTEGER NOT NULL, `numberStep` INTEGER NOT NULL, `startTimeLong` INTEGER NOT NULL, `startTimeTxt` TEXT NOT NULL, `pauseTimeLong` INTEGER NOT NULL, `pauseTimeTxt` TEXT NOT NULL, `timeRunFloat` REAL NOT NULL, `isSendToServer` INTEGER NOT NULL, `timeRegister` INTEGER NOT NULL)");
        // TL has 11 columns. The column is spelled massageLog, and _columnsTL uses that exact
        // spelling.
        db.l("CREATE TABLE IF NOT EXISTS `TL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `nameLog` TEXT NOT NULL, `typeLog` INTEGER NOT NULL, `whereLog` INTEGER NOT NULL, `codeLog` INTEGER NOT NULL, `urgencyLog` INTEGER NOT NULL, `massageLog` TEXT NOT NULL, `timeRegisterTxt` TEXT NOT NULL, `timeRegisterLong` INTEGER NOT NULL, `isSendToServer` INTEGER NOT NULL)");
        // TTRange has 28 columns: five numbered itemReservationPrevision/Done pairs plus time,
        // test and sheet pairs, matched by _columnsTTRange.
        db.l("CREATE TABLE IF NOT EXISTS `TTRange` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `typeTable` INTEGER NOT NULL, `numberActivity` INTEGER NOT NULL, `nameActivity` TEXT NOT NULL, `isStudyNoStudy` INTEGER NOT NULL, `isPublicOrPrivate` INTEGER NOT NULL, `timePrevision` INTEGER NOT NULL, `timeDone` INTEGER NOT NULL, `numberTestPrevision` INTEGER NOT NULL, `numberTestDone` INTEGER NOT NULL, `numberSheetPrevision` INTEGER NOT NULL, `numberSheetDone` INTEGER NOT NULL, `itemReservationPrevision1` INTEGER NOT NULL, `itemReservationDone1` INTEGER NOT NULL, `itemReservationPrevision2` INTEGER NOT NULL, `itemReservationDone2` INTEGER NOT NULL, `itemReservationPrevision3` INTEGER NOT NULL, `itemReservationDone3` INTEGER NOT NULL, `itemReservationPrevision4` INTEGER NOT NULL, `itemReservationDone4` INTEGER NOT NULL, `itemReservationPrevision5` INTEGER NOT NULL, `itemReservationDone5` INTEGER NOT NULL, `infoItemGoalList` TEXT NOT NULL, `timeWeeklyVLong` INTEGER NOT NULL, `timeWeeklyVTxt` TEXT NOT NULL, `timeZoneDevice` TEXT NOT NULL, `isSendToServer` INTEGER NOT NULL)");
        // TPMassage has 12 columns. Backticks quote every name, so columns called read, url and
        // path are always taken as plain identifiers.
        db.l("CREATE TABLE IF NOT EXISTS `TPMassage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `title` TEXT NOT NULL, `massage` TEXT NOT NULL, `read` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `url` TEXT NOT NULL, `path` TEXT NOT NULL, `pushType` INTEGER NOT NULL, `timeRegisterTxt` TEXT NOT NULL, `timeRegisterLong` INTEGER NOT NULL, `isSendToServer` INTEGER NOT NULL)");
        // TMR has 15 columns, with one INTEGER flag for each of seven weekdays plus isFavourite
        // and isActive.
        db.l("CREATE TABLE IF NOT EXISTS `TMR` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `nameRoutineProgram` TEXT NOT NULL, `selectedRv` INTEGER NOT NULL, `isOneDayWeek` INTEGER NOT NULL, `isTwoDayWeek` INTEGER NOT NULL, `isThreeDayWeek` INTEGER NOT NULL, `isFourDayWeek` INTEGER NOT NULL, `isFiveDayWeek` INTEGER NOT NULL, `isSixDayWeek` INTEGER NOT NULL, `isSevenDayWeek` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isSendToServer` INTEGER NOT NULL, `timeRegister` INTEGER NOT NULL)");
        // TDR has 20 columns. It refers to its parent through a column named parentId, unlike
        // idParent in TDA, TIA, TTDT and TSPT.
        db.l("CREATE TABLE IF NOT EXISTS `TDR` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idServer` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `nameActivity` TEXT NOT NULL, `numberActivity` INTEGER NOT NULL, `isStudyNoStudy` INTEGER NOT NULL, `selectedRv` INTEGER NOT NULL, `isPublicOrPrivate` INTEGER NOT NULL, `isTestDescription` INTEGER NOT NULL, `isNecessaryNoNecessary` INTEGER NOT NULL, `isImmediateNoImmediate` INTEGER NOT NULL, `hours24` INTEGER NOT NULL, `startTimeLong` INTEGER NOT NULL, `startTimeTxt` TEXT NOT NULL, `endTimeLong` INTEGER NOT NULL, `endTimeTxt` TEXT NOT NULL, `lengthRest` INTEGER NOT NULL, `lengthStudy` INTEGER NOT NULL, `isSendToServer` INTEGER NOT NULL, `timeZoneDevice` TEXT NOT NULL)");
        // room_master_table has an INTEGER PRIMARY KEY id and an identity_hash text column. Unlike
        // the fifteen data tables, it carries no NOT NULL rules.
        db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // id is the primary key and the statement is INSERT OR REPLACE, so running it again
        // overwrites the row with id 42 instead of adding a second row. The hash literal is stored
        // as written.
        db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1b30b626d536b35cdd25cab73a1e839')");
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      public final v.b_2 b(final n1.a_2 db) {
        // Every table block below follows the same steps. It builds a HashMap sized to the column
        // count (14 for TA), puts one k1.c_2.a_2 per column keyed by its name, and adds empty
        // foreign-key and index sets. It then wraps these in a k1.c_2 named after the table and
        // compares that with what k1.c_2.a(db, name) returns.
        final HashMap<String, k1.c_2.a_2> _columnsTA = new HashMap<String, k1.c_2.a_2>(14);
        // Only the id entries pass 1 as the fourth argument, and every other column passes 0,
        // which matches id being the only PRIMARY KEY column in each CREATE statement. Every entry
        // passes true in third place, in line with every column being NOT NULL.
        _columnsTA.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTA.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTA.put("numberActivity", new k1.c_2.a_2("numberActivity", "INTEGER", true, 0, null, 1));
        _columnsTA.put("nameActivity", new k1.c_2.a_2("nameActivity", "TEXT", true, 0, null, 1));
        _columnsTA.put("isStudyNoStudy", new k1.c_2.a_2("isStudyNoStudy", "INTEGER", true, 0, null, 1));
        _columnsTA.put("numbersBook", new k1.c_2.a_2("numbersBook", "INTEGER", true, 0, null, 1));
        _columnsTA.put("listTypeNotStudy", new k1.c_2.a_2("listTypeNotStudy", "TEXT", true, 0, null, 1));
        _columnsTA.put("skillLevel", new k1.c_2.a_2("skillLevel", "INTEGER", true, 0, null, 1));
        _columnsTA.put("isPublicOrPrivate", new k1.c_2.a_2("isPublicOrPrivate", "INTEGER", true, 0, null, 1));
        _columnsTA.put("color", new k1.c_2.a_2("color", "INTEGER", true, 0, null, 1));
        _columnsTA.put("pathAudio", new k1.c_2.a_2("pathAudio", "TEXT", true, 0, null, 1));
        _columnsTA.put("pathImage", new k1.c_2.a_2("pathImage", "TEXT", true, 0, null, 1));
        _columnsTA.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        _columnsTA.put("timeRegister", new k1.c_2.a_2("timeRegister", "INTEGER", true, 0, null, 1));
        // Both sets stay empty because no CREATE statement declares a foreign key or creates an
        // index. Adding either to TA would need a matching entry here.
        final HashSet _foreignKeysTA = new HashSet<>(0);
        final HashSet _indicesTA = new HashSet<>(0);
        final k1.c_2 _infoTA = new k1.c_2("TA", _columnsTA, _foreignKeysTA, _indicesTA);
        // _existingTA is taken from db each time b() runs. In the failure message _infoTA is
        // printed as Expected and _existingTA as Found.
        final k1.c_2 _existingTA = k1.c_2.a(db, "TA");
        // At the first mismatch b() returns at once, so tables after TA are not compared in that
        // call. The returned v.b_2 carries the table name, the entity class path in parentheses,
        // both layouts, and false.
        if (!_infoTA.equals(_existingTA)) {
          return new v.b_2("TA(com.vellavan.curriculumplanning.data.dbRoom.tableActivity.TableActivity).\n"
                  + " Expected:\n" + _infoTA + "\n"
                  + " Found:\n" + _existingTA, false);
        }
        // TMA block: 26 columns, the same count used for the map's initial capacity and in the TMA
        // CREATE statement.
        final HashMap<String, k1.c_2.a_2> _columnsTMA = new HashMap<String, k1.c_2.a_2>(26);
        _columnsTMA.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTMA.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("nameActivity", new k1.c_2.a_2("nameActivity", "TEXT", true, 0, null, 1));
        _columnsTMA.put("numberActivity", new k1.c_2.a_2("numberActivity", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("isStudyNoStudy", new k1.c_2.a_2("isStudyNoStudy", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("isPublicOrPrivate", new k1.c_2.a_2("isPublicOrPrivate", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("isTestDescription", new k1.c_2.a_2("isTestDescription", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("isNecessaryNoNecessary", new k1.c_2.a_2("isNecessaryNoNecessary", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("isImmediateNoImmediate", new k1.c_2.a_2("isImmediateNoImmediate", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("statusActive", new k1.c_2.a_2("statusActive", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("statusEnd", new k1.c_2.a_2("statusEnd", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("hours24", new k1.c_2.a_2("hours24", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("startTimeLong", new k1.c_2.a_2("startTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("startTimeTxt", new k1.c_2.a_2("startTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTMA.put("endTimeLong", new k1.c_2.a_2("endTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("endTimeTxt", new k1.c_2.a_2("endTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTMA.put("lengthRest", new k1.c_2.a_2("lengthRest", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("lengthStudy", new k1.c_2.a_2("lengthStudy", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("timeDailyVLong", new k1.c_2.a_2("timeDailyVLong", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("timeDailyVTxt", new k1.c_2.a_2("timeDailyVTxt", "TEXT", true, 0, null, 1));
        _columnsTMA.put("timeWeeklyVLong", new k1.c_2.a_2("timeWeeklyVLong", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("timeWeeklyVTxt", new k1.c_2.a_2("timeWeeklyVTxt", "TEXT", true, 0, null, 1));
        _columnsTMA.put("monthV", new k1.c_2.a_2("monthV", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("yearV", new k1.c_2.a_2("yearV", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        _columnsTMA.put("timeZoneDevice", new k1.c_2.a_2("timeZoneDevice", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTMA = new HashSet<>(0);
        final HashSet _indicesTMA = new HashSet<>(0);
        // The name passed here must be the table name used in the CREATE statement and in the
        // InvalidationTracker list in d(), here TMA.
        final k1.c_2 _infoTMA = new k1.c_2("TMA", _columnsTMA, _foreignKeysTMA, _indicesTMA);
        final k1.c_2 _existingTMA = k1.c_2.a(db, "TMA");
        if (!_infoTMA.equals(_existingTMA)) {
          return new v.b_2("TMA(com.vellavan.curriculumplanning.data.dbRoom.tableAlarm.mainAlarm.TableMainAlarm).\n"
                  + " Expected:\n" + _infoTMA + "\n"
                  + " Found:\n" + _existingTMA, false);
        }
        // TDA block: 16 columns, built and compared the same way as TA and TMA.
        final HashMap<String, k1.c_2.a_2> _columnsTDA = new HashMap<String, k1.c_2.a_2>(16);
        _columnsTDA.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTDA.put("idParent", new k1.c_2.a_2("idParent", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("isRegisterAtSave", new k1.c_2.a_2("isRegisterAtSave", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("setAlarmStart", new k1.c_2.a_2("setAlarmStart", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("setAlarmEnd", new k1.c_2.a_2("setAlarmEnd", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("isStudyNotStudy", new k1.c_2.a_2("isStudyNotStudy", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("isStudyRest", new k1.c_2.a_2("isStudyRest", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("hours24", new k1.c_2.a_2("hours24", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("startTimeLong", new k1.c_2.a_2("startTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("startTimeTxt", new k1.c_2.a_2("startTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTDA.put("endTimeLong", new k1.c_2.a_2("endTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("endTimeTxt", new k1.c_2.a_2("endTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTDA.put("reqCodeAlarmStart", new k1.c_2.a_2("reqCodeAlarmStart", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("reqCodeAlarmEnd", new k1.c_2.a_2("reqCodeAlarmEnd", "INTEGER", true, 0, null, 1));
        _columnsTDA.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTDA = new HashSet<>(0);
        final HashSet _indicesTDA = new HashSet<>(0);
        final k1.c_2 _infoTDA = new k1.c_2("TDA", _columnsTDA, _foreignKeysTDA, _indicesTDA);
        final k1.c_2 _existingTDA = k1.c_2.a(db, "TDA");
        if (!_infoTDA.equals(_existingTDA)) {
          return new v.b_2("TDA(com.vellavan.curriculumplanning.data.dbRoom.tableAlarm.detailAlarm.TableDetailAlarm).\n"
                  + " Expected:\n" + _infoTDA + "\n"
                  + " Found:\n" + _existingTDA, false);
        }
        // TG block: 16 columns; its failure message names the TableGoal class path.
        final HashMap<String, k1.c_2.a_2> _columnsTG = new HashMap<String, k1.c_2.a_2>(16);
        _columnsTG.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTG.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTG.put("isStudyNoStudy", new k1.c_2.a_2("isStudyNoStudy", "INTEGER", true, 0, null, 1));
        _columnsTG.put("numberActivity", new k1.c_2.a_2("numberActivity", "INTEGER", true, 0, null, 1));
        _columnsTG.put("nameActivity", new k1.c_2.a_2("nameActivity", "TEXT", true, 0, null, 1));
        _columnsTG.put("typeGoal", new k1.c_2.a_2("typeGoal", "INTEGER", true, 0, null, 1));
        _columnsTG.put("timeDailyVLong", new k1.c_2.a_2("timeDailyVLong", "INTEGER", true, 0, null, 1));
        _columnsTG.put("infoItemGoalList", new k1.c_2.a_2("infoItemGoalList", "TEXT", true, 0, null, 1));
        _columnsTG.put("timeDailyVTxt", new k1.c_2.a_2("timeDailyVTxt", "TEXT", true, 0, null, 1));
        _columnsTG.put("timeWeeklyVLong", new k1.c_2.a_2("timeWeeklyVLong", "INTEGER", true, 0, null, 1));
        // INTEGER here matches the TG CREATE statement. The same-named column in TMA, TMS, TDS,
        // TTMT and TTRange is TEXT, so check the type when copying an entry between blocks.
        _columnsTG.put("timeWeeklyVTxt", new k1.c_2.a_2("timeWeeklyVTxt", "INTEGER", true, 0, null, 1));
        _columnsTG.put("monthV", new k1.c_2.a_2("monthV", "INTEGER", true, 0, null, 1));
        _columnsTG.put("yearV", new k1.c_2.a_2("yearV", "INTEGER", true, 0, null, 1));
        _columnsTG.put("timeZoneDevice", new k1.c_2.a_2("timeZoneDevice", "TEXT", true, 0, null, 1));
        _columnsTG.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        _columnsTG.put("timeRegister", new k1.c_2.a_2("timeRegister", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTG = new HashSet<>(0);
        final HashSet _indicesTG = new HashSet<>(0);
        final k1.c_2 _infoTG = new k1.c_2("TG", _columnsTG, _foreignKeysTG, _indicesTG);
        final k1.c_2 _existingTG = k1.c_2.a(db, "TG");
        if (!_infoTG.equals(_existingTG)) {
          return new v.b_2("TG(com.vellavan.curriculumplanning.data.dbRoom.tableGoal.TableGoal).\n"
                  + " Expected:\n" + _infoTG + "\n"
                  + " Found:\n" + _existingTG, false);
        }
        // TIA block: 9 columns, the smallest table in the schema.
        final HashMap<String, k1.c_2.a_2> _columnsTIA = new HashMap<String, k1.c_2.a_2>(9);
        _columnsTIA.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTIA.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTIA.put("idParent", new k1.c_2.a_2("idParent", "INTEGER", true, 0, null, 1));
        _columnsTIA.put("typeAssumption", new k1.c_2.a_2("typeAssumption", "INTEGER", true, 0, null, 1));
        _columnsTIA.put("numberActivity", new k1.c_2.a_2("numberActivity", "INTEGER", true, 0, null, 1));
        _columnsTIA.put("nameActivity", new k1.c_2.a_2("nameActivity", "TEXT", true, 0, null, 1));
        _columnsTIA.put("InfoItemAssumption", new k1.c_2.a_2("InfoItemAssumption", "TEXT", true, 0, null, 1));
        _columnsTIA.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        _columnsTIA.put("timeRegister", new k1.c_2.a_2("timeRegister", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTIA = new HashSet<>(0);
        final HashSet _indicesTIA = new HashSet<>(0);
        final k1.c_2 _infoTIA = new k1.c_2("TIA", _columnsTIA, _foreignKeysTIA, _indicesTIA);
        final k1.c_2 _existingTIA = k1.c_2.a(db, "TIA");
        if (!_infoTIA.equals(_existingTIA)) {
          return new v.b_2("TIA(com.vellavan.curriculumplanning.data.dbRoom.tableInfoAssumption.TableInfoAssumption).\n"
                  + " Expected:\n" + _infoTIA + "\n"
                  + " Found:\n" + _existingTIA, false);
        }
        // TMS block: 28 columns, mostly INTEGER length, count and average fields.
        final HashMap<String, k1.c_2.a_2> _columnsTMS = new HashMap<String, k1.c_2.a_2>(28);
        _columnsTMS.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTMS.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("isStudyNoStudy", new k1.c_2.a_2("isStudyNoStudy", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("nameActivity", new k1.c_2.a_2("nameActivity", "TEXT", true, 0, null, 1));
        _columnsTMS.put("numberActivity", new k1.c_2.a_2("numberActivity", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("isPublicOrPrivate", new k1.c_2.a_2("isPublicOrPrivate", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("lengthClockStudyTest", new k1.c_2.a_2("lengthClockStudyTest", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("lengthClockStudyDescription", new k1.c_2.a_2("lengthClockStudyDescription", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("lengthClockStudyAll", new k1.c_2.a_2("lengthClockStudyAll", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("numberSolvedTest", new k1.c_2.a_2("numberSolvedTest", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("numberSolvedTestFalse", new k1.c_2.a_2("numberSolvedTestFalse", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("numberSheet", new k1.c_2.a_2("numberSheet", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("averageQualityStudyTest", new k1.c_2.a_2("averageQualityStudyTest", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("averageQualityStudyDescription", new k1.c_2.a_2("averageQualityStudyDescription", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("averageQualityStudyAll", new k1.c_2.a_2("averageQualityStudyAll", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("lengthClockNoStudyAll", new k1.c_2.a_2("lengthClockNoStudyAll", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("lengthClockNecessary", new k1.c_2.a_2("lengthClockNecessary", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("lengthClockNoNecessary", new k1.c_2.a_2("lengthClockNoNecessary", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("lengthClockImmediate", new k1.c_2.a_2("lengthClockImmediate", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("lengthClockNoImmediate", new k1.c_2.a_2("lengthClockNoImmediate", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("timeDailyVLong", new k1.c_2.a_2("timeDailyVLong", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("timeDailyVTxt", new k1.c_2.a_2("timeDailyVTxt", "TEXT", true, 0, null, 1));
        _columnsTMS.put("timeWeeklyVLong", new k1.c_2.a_2("timeWeeklyVLong", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("timeWeeklyVTxt", new k1.c_2.a_2("timeWeeklyVTxt", "TEXT", true, 0, null, 1));
        _columnsTMS.put("monthV", new k1.c_2.a_2("monthV", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("yearV", new k1.c_2.a_2("yearV", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        _columnsTMS.put("timeZoneDevice", new k1.c_2.a_2("timeZoneDevice", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTMS = new HashSet<>(0);
        final HashSet _indicesTMS = new HashSet<>(0);
        final k1.c_2 _infoTMS = new k1.c_2("TMS", _columnsTMS, _foreignKeysTMS, _indicesTMS);
        final k1.c_2 _existingTMS = k1.c_2.a(db, "TMS");
        if (!_infoTMS.equals(_existingTMS)) {
          return new v.b_2("TMS(com.vellavan.curriculumplanning.data.dbRoom.tablesSave.mainSave.TableMainSave).\n"
                  + " Expected:\n" + _infoTMS + "\n"
                  + " Found:\n" + _existingTMS, false);
        }
        // TDS block: 36 columns, the largest table, and the only one whose expected columns
        // include default values.
        final HashMap<String, k1.c_2.a_2> _columnsTDS = new HashMap<String, k1.c_2.a_2>(36);
        _columnsTDS.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTDS.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("idParentTimer", new k1.c_2.a_2("idParentTimer", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("selectedRv", new k1.c_2.a_2("selectedRv", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("isEnterData", new k1.c_2.a_2("isEnterData", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("isWayTimerAlarmManual", new k1.c_2.a_2("isWayTimerAlarmManual", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("isStudyNoStudy", new k1.c_2.a_2("isStudyNoStudy", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("isCalculate", new k1.c_2.a_2("isCalculate", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("nameActivity", new k1.c_2.a_2("nameActivity", "TEXT", true, 0, null, 1));
        _columnsTDS.put("effectPercentNoStudy", new k1.c_2.a_2("effectPercentNoStudy", "TEXT", true, 0, null, 1));
        _columnsTDS.put("numberActivity", new k1.c_2.a_2("numberActivity", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("startTimeLong", new k1.c_2.a_2("startTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("startTimeTxt", new k1.c_2.a_2("startTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTDS.put("endTimeLong", new k1.c_2.a_2("endTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("endTimeTxt", new k1.c_2.a_2("endTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTDS.put("qualityStudy", new k1.c_2.a_2("qualityStudy", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("isTestDescription", new k1.c_2.a_2("isTestDescription", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("isPublicOrPrivate", new k1.c_2.a_2("isPublicOrPrivate", "INTEGER", true, 0, null, 1));
        // The fifth argument here is the string "0" rather than null, the same text as DEFAULT 0
        // in the TDS CREATE statement. isRegisterTest below does the same with "1". These two are
        // the only entries in b() with a non-null value in that position.
        _columnsTDS.put("isTypeTest", new k1.c_2.a_2("isTypeTest", "INTEGER", true, 0, "0", 1));
        _columnsTDS.put("isRegisterTest", new k1.c_2.a_2("isRegisterTest", "INTEGER", true, 0, "1", 1));
        _columnsTDS.put("lengthTimeRunActivity", new k1.c_2.a_2("lengthTimeRunActivity", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("lengthTimeRestBetweenStudy", new k1.c_2.a_2("lengthTimeRestBetweenStudy", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("isNecessaryNoNecessary", new k1.c_2.a_2("isNecessaryNoNecessary", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("isImmediateNoImmediate", new k1.c_2.a_2("isImmediateNoImmediate", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("numberSolvedTest", new k1.c_2.a_2("numberSolvedTest", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("numberSolvedTestFalse", new k1.c_2.a_2("numberSolvedTestFalse", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("numberSheetDescription", new k1.c_2.a_2("numberSheetDescription", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("timeDailyVLong", new k1.c_2.a_2("timeDailyVLong", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("timeDailyVTxt", new k1.c_2.a_2("timeDailyVTxt", "TEXT", true, 0, null, 1));
        _columnsTDS.put("timeWeeklyVLong", new k1.c_2.a_2("timeWeeklyVLong", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("timeWeeklyVTxt", new k1.c_2.a_2("timeWeeklyVTxt", "TEXT", true, 0, null, 1));
        _columnsTDS.put("monthV", new k1.c_2.a_2("monthV", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("yearV", new k1.c_2.a_2("yearV", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        _columnsTDS.put("timeRegisterInfo", new k1.c_2.a_2("timeRegisterInfo", "TEXT", true, 0, null, 1));
        _columnsTDS.put("timeZoneDevice", new k1.c_2.a_2("timeZoneDevice", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTDS = new HashSet<>(0);
        final HashSet _indicesTDS = new HashSet<>(0);
        final k1.c_2 _infoTDS = new k1.c_2("TDS", _columnsTDS, _foreignKeysTDS, _indicesTDS);
        final k1.c_2 _existingTDS = k1.c_2.a(db, "TDS");
        if (!_infoTDS.equals(_existingTDS)) {
          return new v.b_2("TDS(com.vellavan.curriculumplanning.data.dbRoom.tablesSave.detailSave.TableDetailSave).\n"
                  + " Expected:\n" + _infoTDS + "\n"
                  + " Found:\n" + _existingTDS, false);
        }
        // TTMT block: 27 columns; its failure message names the TableMainTimer class path.
        final HashMap<String, k1.c_2.a_2> _columnsTTMT = new HashMap<String, k1.c_2.a_2>(27);
        _columnsTTMT.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTTMT.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("nameActivity", new k1.c_2.a_2("nameActivity", "TEXT", true, 0, null, 1));
        _columnsTTMT.put("numberActivity", new k1.c_2.a_2("numberActivity", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("isStudyNoStudy", new k1.c_2.a_2("isStudyNoStudy", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("isPublicOrPrivate", new k1.c_2.a_2("isPublicOrPrivate", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("statusService", new k1.c_2.a_2("statusService", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("startTimeTimer", new k1.c_2.a_2("startTimeTimer", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("timePauseTimer", new k1.c_2.a_2("timePauseTimer", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("counterTimeTotalHolder", new k1.c_2.a_2("counterTimeTotalHolder", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("counterTimeStepHolder", new k1.c_2.a_2("counterTimeStepHolder", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("isTestDescription", new k1.c_2.a_2("isTestDescription", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("isNecessaryNoNecessary", new k1.c_2.a_2("isNecessaryNoNecessary", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("isImmediateNoImmediate", new k1.c_2.a_2("isImmediateNoImmediate", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("startTimeLong", new k1.c_2.a_2("startTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("startTimeTxt", new k1.c_2.a_2("startTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTTMT.put("endTimeLong", new k1.c_2.a_2("endTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("endTimeTxt", new k1.c_2.a_2("endTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTTMT.put("timeDailyVLong", new k1.c_2.a_2("timeDailyVLong", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("timeDailyVTxt", new k1.c_2.a_2("timeDailyVTxt", "TEXT", true, 0, null, 1));
        _columnsTTMT.put("timeWeeklyVLong", new k1.c_2.a_2("timeWeeklyVLong", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("timeWeeklyVTxt", new k1.c_2.a_2("timeWeeklyVTxt", "TEXT", true, 0, null, 1));
        _columnsTTMT.put("monthV", new k1.c_2.a_2("monthV", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("yearV", new k1.c_2.a_2("yearV", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("timeRegister", new k1.c_2.a_2("timeRegister", "INTEGER", true, 0, null, 1));
        _columnsTTMT.put("timeZoneDevice", new k1.c_2.a_2("timeZoneDevice", "TEXT", true, 0, null, 1));
        _columnsTTMT.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTTMT = new HashSet<>(0);
        final HashSet _indicesTTMT = new HashSet<>(0);
        final k1.c_2 _infoTTMT = new k1.c_2("TTMT", _columnsTTMT, _foreignKeysTTMT, _indicesTTMT);
        final k1.c_2 _existingTTMT = k1.c_2.a(db, "TTMT");
        if (!_infoTTMT.equals(_existingTTMT)) {
          return new v.b_2("TTMT(com.vellavan.curriculumplanning.data.dbRoom.tablesTimer.taskMainTimer.TableMainTimer).\n"
                  + " Expected:\n" + _infoTTMT + "\n"
                  + " Found:\n" + _existingTTMT, false);
        }
        // TTDT block: 14 columns, one of which is REAL.
        final HashMap<String, k1.c_2.a_2> _columnsTTDT = new HashMap<String, k1.c_2.a_2>(14);
        _columnsTTDT.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTTDT.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTTDT.put("idParent", new k1.c_2.a_2("idParent", "INTEGER", true, 0, null, 1));
        _columnsTTDT.put("isRegisterAtSave", new k1.c_2.a_2("isRegisterAtSave", "INTEGER", true, 0, null, 1));
        _columnsTTDT.put("isStudyNotStudy", new k1.c_2.a_2("isStudyNotStudy", "INTEGER", true, 0, null, 1));
        _columnsTTDT.put("numberStep", new k1.c_2.a_2("numberStep", "INTEGER", true, 0, null, 1));
        _columnsTTDT.put("isTestDescription", new k1.c_2.a_2("isTestDescription", "INTEGER", true, 0, null, 1));
        _columnsTTDT.put("startTimeLong", new k1.c_2.a_2("startTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTTDT.put("startTimeTxt", new k1.c_2.a_2("startTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTTDT.put("endTimeLong", new k1.c_2.a_2("endTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTTDT.put("endTimeTxt", new k1.c_2.a_2("endTimeTxt", "TEXT", true, 0, null, 1));
        // REAL must match the REAL type in the TTDT CREATE statement; a FLOAT or DOUBLE spelling
        // there would not be the same string as here.
        _columnsTTDT.put("timeRunFloat", new k1.c_2.a_2("timeRunFloat", "REAL", true, 0, null, 1));
        _columnsTTDT.put("timeRunTxt", new k1.c_2.a_2("timeRunTxt", "TEXT", true, 0, null, 1));
        _columnsTTDT.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTTDT = new HashSet<>(0);
        final HashSet _indicesTTDT = new HashSet<>(0);
        final k1.c_2 _infoTTDT = new k1.c_2("TTDT", _columnsTTDT, _foreignKeysTTDT, _indicesTTDT);
        final k1.c_2 _existingTTDT = k1.c_2.a(db, "TTDT");
        if (!_infoTTDT.equals(_existingTTDT)) {
          return new v.b_2("TTDT(com.vellavan.curriculumplanning.data.dbRoom.tablesTimer.taskDetailTimer.TableDetailTimer).\n"
                  + " Expected:\n" + _infoTTDT + "\n"
                  + " Found:\n" + _existingTTDT, false);
        }
        // TSPT block: 12 columns, also with a REAL timeRunFloat.
        final HashMap<String, k1.c_2.a_2> _columnsTSPT = new HashMap<String, k1.c_2.a_2>(12);
        _columnsTSPT.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTSPT.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTSPT.put("idParent", new k1.c_2.a_2("idParent", "INTEGER", true, 0, null, 1));
        _columnsTSPT.put("isRegisterAtSave", new k1.c_2.a_2("isRegisterAtSave", "INTEGER", true, 0, null, 1));
        _columnsTSPT.put("numberStep", new k1.c_2.a_2("numberStep", "INTEGER", true, 0, null, 1));
        _columnsTSPT.put("startTimeLong", new k1.c_2.a_2("startTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTSPT.put("startTimeTxt", new k1.c_2.a_2("startTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTSPT.put("pauseTimeLong", new k1.c_2.a_2("pauseTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTSPT.put("pauseTimeTxt", new k1.c_2.a_2("pauseTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTSPT.put("timeRunFloat", new k1.c_2.a_2("timeRunFloat", "REAL", true, 0, null, 1));
        _columnsTSPT.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        _columnsTSPT.put("timeRegister", new k1.c_2.a_2("timeRegister", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTSPT = new HashSet<>(0);
        final HashSet _indicesTSPT = new HashSet<>(0);
        final k1.c_2 _infoTSPT = new k1.c_2("TSPT", _columnsTSPT, _foreignKeysTSPT, _indicesTSPT);
        final k1.c_2 _existingTSPT = k1.c_2.a(db, "TSPT");
        if (!_infoTSPT.equals(_existingTSPT)) {
          return new v.b_2("TSPT(com.vellavan.curriculumplanning.data.dbRoom.tablesTimer.tableStartPause.TableStartPauseTimer).\n"
                  + " Expected:\n" + _infoTSPT + "\n"
                  + " Found:\n" + _existingTSPT, false);
        }
        // TL block: 11 columns; its failure message names the TableLog class path.
        final HashMap<String, k1.c_2.a_2> _columnsTL = new HashMap<String, k1.c_2.a_2>(11);
        _columnsTL.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTL.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTL.put("nameLog", new k1.c_2.a_2("nameLog", "TEXT", true, 0, null, 1));
        _columnsTL.put("typeLog", new k1.c_2.a_2("typeLog", "INTEGER", true, 0, null, 1));
        _columnsTL.put("whereLog", new k1.c_2.a_2("whereLog", "INTEGER", true, 0, null, 1));
        _columnsTL.put("codeLog", new k1.c_2.a_2("codeLog", "INTEGER", true, 0, null, 1));
        _columnsTL.put("urgencyLog", new k1.c_2.a_2("urgencyLog", "INTEGER", true, 0, null, 1));
        _columnsTL.put("massageLog", new k1.c_2.a_2("massageLog", "TEXT", true, 0, null, 1));
        _columnsTL.put("timeRegisterTxt", new k1.c_2.a_2("timeRegisterTxt", "TEXT", true, 0, null, 1));
        _columnsTL.put("timeRegisterLong", new k1.c_2.a_2("timeRegisterLong", "INTEGER", true, 0, null, 1));
        _columnsTL.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTL = new HashSet<>(0);
        final HashSet _indicesTL = new HashSet<>(0);
        final k1.c_2 _infoTL = new k1.c_2("TL", _columnsTL, _foreignKeysTL, _indicesTL);
        final k1.c_2 _existingTL = k1.c_2.a(db, "TL");
        if (!_infoTL.equals(_existingTL)) {
          return new v.b_2("TL(com.vellavan.curriculumplanning.data.dbRoom.tableLogError.TableLog).\n"
                  + " Expected:\n" + _infoTL + "\n"
                  + " Found:\n" + _existingTL, false);
        }
        // TTRange block: 28 columns, the same count as TMS.
        final HashMap<String, k1.c_2.a_2> _columnsTTRange = new HashMap<String, k1.c_2.a_2>(28);
        _columnsTTRange.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTTRange.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("typeTable", new k1.c_2.a_2("typeTable", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("numberActivity", new k1.c_2.a_2("numberActivity", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("nameActivity", new k1.c_2.a_2("nameActivity", "TEXT", true, 0, null, 1));
        _columnsTTRange.put("isStudyNoStudy", new k1.c_2.a_2("isStudyNoStudy", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("isPublicOrPrivate", new k1.c_2.a_2("isPublicOrPrivate", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("timePrevision", new k1.c_2.a_2("timePrevision", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("timeDone", new k1.c_2.a_2("timeDone", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("numberTestPrevision", new k1.c_2.a_2("numberTestPrevision", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("numberTestDone", new k1.c_2.a_2("numberTestDone", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("numberSheetPrevision", new k1.c_2.a_2("numberSheetPrevision", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("numberSheetDone", new k1.c_2.a_2("numberSheetDone", "INTEGER", true, 0, null, 1));
        // The five numbered itemReservation pairs are separate columns; adding a sixth pair needs
        // entries here and in the TTRange CREATE statement.
        _columnsTTRange.put("itemReservationPrevision1", new k1.c_2.a_2("itemReservationPrevision1", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("itemReservationDone1", new k1.c_2.a_2("itemReservationDone1", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("itemReservationPrevision2", new k1.c_2.a_2("itemReservationPrevision2", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("itemReservationDone2", new k1.c_2.a_2("itemReservationDone2", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("itemReservationPrevision3", new k1.c_2.a_2("itemReservationPrevision3", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("itemReservationDone3", new k1.c_2.a_2("itemReservationDone3", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("itemReservationPrevision4", new k1.c_2.a_2("itemReservationPrevision4", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("itemReservationDone4", new k1.c_2.a_2("itemReservationDone4", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("itemReservationPrevision5", new k1.c_2.a_2("itemReservationPrevision5", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("itemReservationDone5", new k1.c_2.a_2("itemReservationDone5", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("infoItemGoalList", new k1.c_2.a_2("infoItemGoalList", "TEXT", true, 0, null, 1));
        _columnsTTRange.put("timeWeeklyVLong", new k1.c_2.a_2("timeWeeklyVLong", "INTEGER", true, 0, null, 1));
        _columnsTTRange.put("timeWeeklyVTxt", new k1.c_2.a_2("timeWeeklyVTxt", "TEXT", true, 0, null, 1));
        _columnsTTRange.put("timeZoneDevice", new k1.c_2.a_2("timeZoneDevice", "TEXT", true, 0, null, 1));
        _columnsTTRange.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTTRange = new HashSet<>(0);
        final HashSet _indicesTTRange = new HashSet<>(0);
        final k1.c_2 _infoTTRange = new k1.c_2("TTRange", _columnsTTRange, _foreignKeysTTRange, _indicesTTRange);
        final k1.c_2 _existingTTRange = k1.c_2.a(db, "TTRange");
        if (!_infoTTRange.equals(_existingTTRange)) {
          return new v.b_2("TTRange(com.vellavan.curriculumplanning.data.dbRoom.tableTimeRange.TableTimeRange).\n"
                  + " Expected:\n" + _infoTTRange + "\n"
                  + " Found:\n" + _existingTTRange, false);
        }
        // TPMassage block: 12 columns; the read, url and path keys are plain strings here, since
        // only the SQL needs the backticks.
        final HashMap<String, k1.c_2.a_2> _columnsTPMassage = new HashMap<String, k1.c_2.a_2>(12);
        _columnsTPMassage.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTPMassage.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTPMassage.put("title", new k1.c_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsTPMassage.put("massage", new k1.c_2.a_2("massage", "TEXT", true, 0, null, 1));
        _columnsTPMassage.put("read", new k1.c_2.a_2("read", "INTEGER", true, 0, null, 1));
        _columnsTPMassage.put("downloaded", new k1.c_2.a_2("downloaded", "INTEGER", true, 0, null, 1));
        _columnsTPMassage.put("url", new k1.c_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsTPMassage.put("path", new k1.c_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsTPMassage.put("pushType", new k1.c_2.a_2("pushType", "INTEGER", true, 0, null, 1));
        _columnsTPMassage.put("timeRegisterTxt", new k1.c_2.a_2("timeRegisterTxt", "TEXT", true, 0, null, 1));
        _columnsTPMassage.put("timeRegisterLong", new k1.c_2.a_2("timeRegisterLong", "INTEGER", true, 0, null, 1));
        _columnsTPMassage.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTPMassage = new HashSet<>(0);
        final HashSet _indicesTPMassage = new HashSet<>(0);
        final k1.c_2 _infoTPMassage = new k1.c_2("TPMassage", _columnsTPMassage, _foreignKeysTPMassage, _indicesTPMassage);
        final k1.c_2 _existingTPMassage = k1.c_2.a(db, "TPMassage");
        if (!_infoTPMassage.equals(_existingTPMassage)) {
          return new v.b_2("TPMassage(com.vellavan.curriculumplanning.data.dbRoom.tablePushMassage.TablePushMassage).\n"
                  + " Expected:\n" + _infoTPMassage + "\n"
                  + " Found:\n" + _existingTPMassage, false);
        }
        // TMR block: 15 columns, seven of them weekday flags.
        final HashMap<String, k1.c_2.a_2> _columnsTMR = new HashMap<String, k1.c_2.a_2>(15);
        _columnsTMR.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTMR.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("nameRoutineProgram", new k1.c_2.a_2("nameRoutineProgram", "TEXT", true, 0, null, 1));
        _columnsTMR.put("selectedRv", new k1.c_2.a_2("selectedRv", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isOneDayWeek", new k1.c_2.a_2("isOneDayWeek", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isTwoDayWeek", new k1.c_2.a_2("isTwoDayWeek", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isThreeDayWeek", new k1.c_2.a_2("isThreeDayWeek", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isFourDayWeek", new k1.c_2.a_2("isFourDayWeek", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isFiveDayWeek", new k1.c_2.a_2("isFiveDayWeek", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isSixDayWeek", new k1.c_2.a_2("isSixDayWeek", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isSevenDayWeek", new k1.c_2.a_2("isSevenDayWeek", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isFavourite", new k1.c_2.a_2("isFavourite", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isActive", new k1.c_2.a_2("isActive", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        _columnsTMR.put("timeRegister", new k1.c_2.a_2("timeRegister", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTMR = new HashSet<>(0);
        final HashSet _indicesTMR = new HashSet<>(0);
        final k1.c_2 _infoTMR = new k1.c_2("TMR", _columnsTMR, _foreignKeysTMR, _indicesTMR);
        final k1.c_2 _existingTMR = k1.c_2.a(db, "TMR");
        if (!_infoTMR.equals(_existingTMR)) {
          return new v.b_2("TMR(com.vellavan.curriculumplanning.data.dbRoom.routineProgram.TableMainRoutineProgram).\n"
                  + " Expected:\n" + _infoTMR + "\n"
                  + " Found:\n" + _existingTMR, false);
        }
        // TDR block: 20 columns, the last table checked and the last one named in d().
        final HashMap<String, k1.c_2.a_2> _columnsTDR = new HashMap<String, k1.c_2.a_2>(20);
        _columnsTDR.put("id", new k1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTDR.put("idServer", new k1.c_2.a_2("idServer", "INTEGER", true, 0, null, 1));
        // The key is parentId, as in the TDR CREATE statement, not idParent as in the other child
        // tables.
        _columnsTDR.put("parentId", new k1.c_2.a_2("parentId", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("nameActivity", new k1.c_2.a_2("nameActivity", "TEXT", true, 0, null, 1));
        _columnsTDR.put("numberActivity", new k1.c_2.a_2("numberActivity", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("isStudyNoStudy", new k1.c_2.a_2("isStudyNoStudy", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("selectedRv", new k1.c_2.a_2("selectedRv", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("isPublicOrPrivate", new k1.c_2.a_2("isPublicOrPrivate", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("isTestDescription", new k1.c_2.a_2("isTestDescription", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("isNecessaryNoNecessary", new k1.c_2.a_2("isNecessaryNoNecessary", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("isImmediateNoImmediate", new k1.c_2.a_2("isImmediateNoImmediate", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("hours24", new k1.c_2.a_2("hours24", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("startTimeLong", new k1.c_2.a_2("startTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("startTimeTxt", new k1.c_2.a_2("startTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTDR.put("endTimeLong", new k1.c_2.a_2("endTimeLong", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("endTimeTxt", new k1.c_2.a_2("endTimeTxt", "TEXT", true, 0, null, 1));
        _columnsTDR.put("lengthRest", new k1.c_2.a_2("lengthRest", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("lengthStudy", new k1.c_2.a_2("lengthStudy", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("isSendToServer", new k1.c_2.a_2("isSendToServer", "INTEGER", true, 0, null, 1));
        _columnsTDR.put("timeZoneDevice", new k1.c_2.a_2("timeZoneDevice", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTDR = new HashSet<>(0);
        final HashSet _indicesTDR = new HashSet<>(0);
        final k1.c_2 _infoTDR = new k1.c_2("TDR", _columnsTDR, _foreignKeysTDR, _indicesTDR);
        final k1.c_2 _existingTDR = k1.c_2.a(db, "TDR");
        if (!_infoTDR.equals(_existingTDR)) {
          return new v.b_2("TDR(com.vellavan.curriculumplanning.data.dbRoom.routineProgram.TableDetailRoutineProgram).\n"
                  + " Expected:\n" + _infoTDR + "\n"
                  + " Found:\n" + _existingTDR, false);
        }
        // This is reached only when all fifteen tables compared equal. The null message with true
        // is the success result, the reverse of the false results returned above.
        return new v.b_2(null, true);
      }
    });
    // configuration.context is read only after _openHelper is built. A null context throws
    // IllegalArgumentException here, so no helper is returned in that case.
    final Context context = configuration.context;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper gets configuration.name as the database name and _openHelper as its callback.
    // With the androidx framework helper, a null name gives an in-memory database. The last
    // argument, false, is that constructor's flag for using the no-backup files directory.
    return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, configuration.name, _openHelper, false);
  }

  // Builds the InvalidationTracker from this database, two empty maps and the fifteen table names,
  // listed in the same order they are created. A new table must be added here too for the tracker
  // to know about it.
  @Override
  public final InvalidationTracker d() {
    // Left empty because none of the CREATE statements makes a virtual table that could have
    // shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Left empty because the schema creates no views, so no view depends on any table.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TA","TMA","TDA","TG","TIA","TMS","TDS","TTMT","TTDT","TSPT","TL","TTRange","TPMassage","TMR","TDR");
  }

  // Returns a new map on each call, with fifteen DAO classes as keys and an empty list for each.
  // Five of the keys share the simple name ActivityDao and differ only by package, so they must
  // stay fully qualified.
  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Collections.emptyList() is immutable, so code that tries to add to one of these value lists
    // gets an UnsupportedOperationException.
    _typeConvertersMap.put(ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(app.activity.ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AlarmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ValueSink.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TiaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TmsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TdsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(app.dao.ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(data.studyactivity.ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Listener.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TimerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LogDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExtraDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(app.schedule.data.ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RoutineDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Returns a new, empty, mutable HashSet each call, so no auto-migration spec class is offered.
  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> g() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Arrays.asList over a zero-length Migration array gives an empty, fixed-size list, so no
  // migration step is offered; the return type is a raw List.
  @Override
  public final List f() {
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  // Double-checked lazy creation. Once the field is set, the unlocked read returns it without
  // taking the lock. On a miss, the null test is repeated inside synchronized(this). Example:
  // threads A and B both see null; A locks and assigns; B then locks, sees the field set, and
  // returns A's object, so only one ActivityDaoImpl is built.
  @Override
  public final ActivityDao activityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      // Every DAO accessor locks on this same object, and so does any other code that synchronizes
      // on the database. First calls to different DAOs therefore wait for each other, while later
      // calls skip the lock.
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDaoImpl(this);
        }
        return _activityDao;
      }
    }
  }

  // Same double-checked pattern as activityDao(); on first use it builds a TiaDaoImpl from this
  // and returns it as TiaDao.
  @Override
  public final TiaDao tiaDao() {
    if (_tiaDao != null) {
      return _tiaDao;
    } else {
      synchronized(this) {
        if(_tiaDao == null) {
          _tiaDao = new TiaDaoImpl(this);
        }
        return _tiaDao;
      }
    }
  }

  // Same pattern; it builds a TdaDao and hands it out as AlarmDao, so callers see only the
  // AlarmDao interface.
  @Override
  public final AlarmDao alarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new TdaDao(this);
        }
        return _alarmDao;
      }
    }
  }

  // Same pattern; it builds a TdrDaoImpl and returns it as app.schedule.data.ActivityDao, the
  // fully qualified return type.
  @Override
  public final app.schedule.data.ActivityDao tdrDao() {
    if (_tdrDao != null) {
      return _tdrDao;
    } else {
      synchronized(this) {
        if(_tdrDao == null) {
          _tdrDao = new TdrDaoImpl(this);
        }
        return _tdrDao;
      }
    }
  }

  // Same pattern for the data.studyactivity package; both the return type and the implementation
  // are fully qualified to avoid clashing with the imported ActivityDao names.
  @Override
  public final data.studyactivity.ActivityDao studyActivityDao() {
    if (_studyActivityDao != null) {
      return _studyActivityDao;
    } else {
      synchronized(this) {
        if(_studyActivityDao == null) {
          _studyActivityDao = new data.studyactivity.ActivityDaoImpl(this);
        }
        return _studyActivityDao;
      }
    }
  }

  // Same pattern; it builds a LogDaoImpl from this on first use and returns it as LogDao.
  @Override
  public final LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDaoImpl(this);
        }
        return _logDao;
      }
    }
  }

  // Same pattern; it builds an app.activity.ActivityDaoImpl and returns it as
  // app.activity.ActivityDao.
  @Override
  public final app.activity.ActivityDao activityRecordDao() {
    if (_activityRecordDao != null) {
      return _activityRecordDao;
    } else {
      synchronized(this) {
        if(_activityRecordDao == null) {
          _activityRecordDao = new app.activity.ActivityDaoImpl(this);
        }
        return _activityRecordDao;
      }
    }
  }

  // Same pattern; it builds a RoutineProgramDaoImpl and returns it as RoutineDao.
  @Override
  public final RoutineDao routineDao() {
    if (_routineDao != null) {
      return _routineDao;
    } else {
      synchronized(this) {
        if(_routineDao == null) {
          _routineDao = new RoutineProgramDaoImpl(this);
        }
        return _routineDao;
      }
    }
  }

  // This follows the same double-checked pattern, creating a TtmtDao on first use and returning it
  // as app.dao.ActivityDao.
  @Override
  public final app.dao.ActivityDao ttmtDao() {
    if (_ttmtDao != null) {
      return _ttmtDao;
    } else {
      // Shares the lock on this with the other accessors; the second null check keeps racing first
      // calls from building two TtmtDao objects.
      synchronized(this) {
        if(_ttmtDao == null) {
          _ttmtDao = new TtmtDao(this);
        }
        return _ttmtDao;
      }
    }
  }

  // Same pattern; it builds a TdsDaoImpl from this on first use and returns it as TdsDao.
  @Override
  public final TdsDao tdsDao() {
    if (_tdsDao != null) {
      return _tdsDao;
    } else {
      synchronized(this) {
        if(_tdsDao == null) {
          _tdsDao = new TdsDaoImpl(this);
        }
        return _tdsDao;
      }
    }
  }

  // Same pattern; it builds a TmsDaoImpl from this on first use and returns it as TmsDao.
  @Override
  public final TmsDao tmsDao() {
    if (_tmsDao != null) {
      return _tmsDao;
    } else {
      synchronized(this) {
        if(_tmsDao == null) {
          _tmsDao = new TmsDaoImpl(this);
        }
        return _tmsDao;
      }
    }
  }

  // Same pattern as the other accessors, and the last one: it builds a TimerDaoImpl on first use
  // and returns it as TimerDao.
  @Override
  public final TimerDao timerDao() {
    if (_timerDao != null) {
      return _timerDao;
    } else {
      synchronized(this) {
        if(_timerDao == null) {
          _timerDao = new TimerDaoImpl(this);
        }
        return _timerDao;
      }
    }
  }
}

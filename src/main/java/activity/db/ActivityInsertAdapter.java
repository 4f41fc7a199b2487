/*
 * Supplies the insert SQL for TA and maps a TableActivity onto its 14 placeholders in column
 * order. InsertActivityTask calls f on this adapter inside its c()/i() bracket, and d binds each
 * field. The column order in b() and the position numbers in d must stay in step, or values land
 * in the wrong columns.
 */
package activity.db;

import app.alarm.task.i_2;

import json.ObjectListJson;

import model.activity.TableActivity;

import app.alarm.task.RoomDatabase;

import sqlite.SupportSQLiteStatement;

public final class ActivityInsertAdapter extends i_2 {
  @Override
  public final String b() {
    // nullif(?, 0) turns an id of 0 into NULL, while any other id, say 5, is stored as given. OR
    // ABORT makes a constraint conflict fail the statement.
    return "INSERT OR ABORT INTO `TA` (`id`,`idServer`,`numberActivity`,`nameActivity`,`isStudyNoStudy`,`numbersBook`,`listTypeNotStudy`,`skillLevel`,`isPublicOrPrivate`,`color`,`pathAudio`,`pathImage`,`isSendToServer`,`timeRegister`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  public ActivityInsertAdapter(RoomDatabase paramRoomDatabase) {
    super(paramRoomDatabase);
  }

  @Override
  public final void d(m1.e_2 paramSupportSQLiteStatement, Object paramObject) {
    TableActivity tableActivity = (TableActivity)paramObject;
    paramSupportSQLiteStatement.L(1, tableActivity.id);
    paramSupportSQLiteStatement.L(2, tableActivity.idServer);
    paramSupportSQLiteStatement.L(3, tableActivity.numberActivity);
    // Null strings take the u branch instead of n; the same rule covers positions 11 and 12.
    if (tableActivity.nameActivity == null) {
      paramSupportSQLiteStatement.u(4);
    } else {
      paramSupportSQLiteStatement.n(4, tableActivity.nameActivity);
    } 
    paramSupportSQLiteStatement.L(5, tableActivity.isStudyNoStudy);
    paramSupportSQLiteStatement.L(6, tableActivity.numbersBook);
    com.google.gson.Gson gson = ObjectListJson.gson;
    // The integer list is written as JSON text, the form the query classes parse back with
    // fromJson.
    paramSupportSQLiteStatement.n(7, ObjectListJson.toJson(tableActivity.listTypeNotStudy));
    paramSupportSQLiteStatement.L(8, tableActivity.skillLevel);
    paramSupportSQLiteStatement.L(9, tableActivity.isPublicOrPrivate);
    paramSupportSQLiteStatement.L(10, tableActivity.color);
    if (tableActivity.pathAudio == null) {
      paramSupportSQLiteStatement.u(11);
    } else {
      paramSupportSQLiteStatement.n(11, tableActivity.pathAudio);
    } 
    if (tableActivity.pathImage == null) {
      paramSupportSQLiteStatement.u(12);
    } else {
      paramSupportSQLiteStatement.n(12, tableActivity.pathImage);
    } 
    // The boolean is stored as 1 or 0, which matches the non-zero check used when reading.
    paramSupportSQLiteStatement.L(13, (long) (tableActivity.isSendToServer ? 1 : 0));
    paramSupportSQLiteStatement.L(14, tableActivity.timeRegister);
  }
}

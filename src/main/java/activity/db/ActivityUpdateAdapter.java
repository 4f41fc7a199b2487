/*
 * Supplies the update SQL for TA and binds a TableActivity onto its 15 placeholders.
 * UpdateActivityTask calls e on this adapter between c() and i(). Positions 1 to 14 set every
 * column in the same order as the insert adapter, and position 15 is the WHERE key.
 */
package activity.db;

import app.alarm.task.i_2;

import json.ObjectListJson;

import model.activity.TableActivity;

import app.alarm.task.RoomDatabase;

import sqlite.SupportSQLiteStatement;

public final class ActivityUpdateAdapter extends i_2 {
  @Override
  public final String b() {
    // OR ABORT fails the statement on a constraint conflict. An id that matches no row changes
    // nothing.
    return "UPDATE OR ABORT `TA` SET `id` = ?,`idServer` = ?,`numberActivity` = ?,`nameActivity` = ?,`isStudyNoStudy` = ?,`numbersBook` = ?,`listTypeNotStudy` = ?,`skillLevel` = ?,`isPublicOrPrivate` = ?,`color` = ?,`pathAudio` = ?,`pathImage` = ?,`isSendToServer` = ?,`timeRegister` = ? WHERE `id` = ?";
  }

  public ActivityUpdateAdapter(RoomDatabase paramRoomDatabase) {
    super(paramRoomDatabase);
  }

  @Override
  public final void d(m1.e_2 paramSupportSQLiteStatement, Object paramObject) {
    TableActivity tableActivity = (TableActivity)paramObject;
    paramSupportSQLiteStatement.L(1, tableActivity.id);
    paramSupportSQLiteStatement.L(2, tableActivity.idServer);
    paramSupportSQLiteStatement.L(3, tableActivity.numberActivity);
    if (tableActivity.nameActivity == null) {
      paramSupportSQLiteStatement.u(4);
    } else {
      paramSupportSQLiteStatement.n(4, tableActivity.nameActivity);
    } 
    paramSupportSQLiteStatement.L(5, tableActivity.isStudyNoStudy);
    paramSupportSQLiteStatement.L(6, tableActivity.numbersBook);
    com.google.gson.Gson gson = ObjectListJson.gson;
    // The list goes in as JSON text, in the same form the insert adapter writes.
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
    // true becomes 1 and false becomes 0.
    paramSupportSQLiteStatement.L(13, (long) (tableActivity.isSendToServer ? 1 : 0));
    paramSupportSQLiteStatement.L(14, tableActivity.timeRegister);
    // The row is found by the object's own id, and that same id is written back at position 1, so
    // an update cannot move a row to another id.
    paramSupportSQLiteStatement.L(15, tableActivity.id);
  }
}

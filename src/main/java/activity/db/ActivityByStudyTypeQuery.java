/*
 * Loads every activity row whose isStudyNoStudy equals the requested value, newest timeRegister
 * first, as an ArrayList of TableActivity. ActivityDaoImpl.getActivitiesByStudyType places the int
 * at placeholder 1 and wraps this Callable. call() maps each cursor row with the same column rules
 * as the other activity queries and closes the cursor in finally. When no row matches, the result
 * is an empty list, not an exception.
 */
package activity.db;

import android.database.Cursor;

import json.ObjectListJson;

import model.activity.TableActivity;

import app.alarm.task.RoomSQLiteQuery;

import util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActivityByStudyTypeQuery implements Callable {
  public final RoomSQLiteQuery roomQuery;

  public final ActivityDaoImpl dao;

  /**
   * roomQuery goes to t() only when this task is finalized, never at the end of call().
   */
  @Override
  public final void finalize() {
    roomQuery.t();
  }

  public ActivityByStudyTypeQuery(ActivityDaoImpl paramActivityDao_Impl, RoomSQLiteQuery paramRoomSQLiteQuery) {
    dao = paramActivityDao_Impl;
    roomQuery = paramRoomSQLiteQuery;
  }

  @Override
  public final Object call() throws Exception {
    Cursor query = dao.database.j(roomQuery);
    try {
      int i = CursorUtil.a(query, "id");
      int j = CursorUtil.a(query, "idServer");
      int k = CursorUtil.a(query, "numberActivity");
      int m = CursorUtil.a(query, "nameActivity");
      int n = CursorUtil.a(query, "isStudyNoStudy");
      int i1 = CursorUtil.a(query, "numbersBook");
      int i2 = CursorUtil.a(query, "listTypeNotStudy");
      int i3 = CursorUtil.a(query, "skillLevel");
      int i4 = CursorUtil.a(query, "isPublicOrPrivate");
      int i5 = CursorUtil.a(query, "color");
      int i6 = CursorUtil.a(query, "pathAudio");
      int i7 = CursorUtil.a(query, "pathImage");
      int i8 = CursorUtil.a(query, "isSendToServer");
      int i9 = CursorUtil.a(query, "timeRegister");
      // getCount() presizes the list. The cursor starts before the first row, so moveToNext()
      // visits each row once, and a result with no rows leaves the list empty.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        long l = query.getLong(i);
        long l1 = query.getLong(j);
        long l2 = query.getLong(k);
        String str5 = query.isNull(m) ? null : query.getString(m);
        int i10 = query.getInt(n);
        int i11 = query.getInt(i1);
        // The JSON text column becomes a List<Integer>, and a NULL column is passed on to fromJson
        // as null.
        List<Integer> list = ObjectListJson.fromJson(query.isNull(i2) ? null : query.getString(i2));
        int i12 = query.getInt(i3);
        int i13 = query.getInt(i4);
        int i14 = query.getInt(i5);
        String str = query.isNull(i6) ? null : query.getString(i6);
        String str2 = query.isNull(i7) ? null : query.getString(i7);
        boolean bool = false;
        // A stored 0 maps to false and any other integer to true.
        if (query.getInt(i8) != 0)
          bool = true; 
        long l3 = query.getLong(i9);
        TableActivity tableActivity = new TableActivity(l, l1, l2, str5, i10, i11, list, i12, i13, i14, str, str2, bool, l3);
        arrayList.add(tableActivity);
      } 
      return arrayList;
    } finally {
      query.close();
    } 
  }
}

/*
 * Reads the activity rows for one name and returns the first as a TableActivity, or throws
 * EmptyResultSetException when none match. ActivityDaoImpl.getActivityByName builds roomQuery with
 * the name already at placeholder 1 and wraps this Callable. call() takes the Cursor from
 * dao.database.j, maps the first row field by field, and closes the cursor in finally whether
 * mapping succeeds or throws. roomQuery is passed to t() only from finalize, so call() itself
 * leaves roomQuery untouched.
 */
package activity.db;

import android.database.Cursor;

import json.ObjectListJson;

import model.activity.TableActivity;

import androidx.room.rxjava3.EmptyResultSetException;
import app.alarm.task.RoomSQLiteQuery;

import util.CursorUtil;

import java.util.List;
import java.util.concurrent.Callable;

public final class ActivityByNameQuery implements Callable {
  public final RoomSQLiteQuery roomQuery;

  public final ActivityDaoImpl dao;

  /**
   * Cleanup of roomQuery is tied to garbage collection of this task, not to the end of call().
   */
  @Override
  public final void finalize() {
    roomQuery.t();
  }

  public ActivityByNameQuery(ActivityDaoImpl paramActivityDao_Impl, RoomSQLiteQuery paramRoomSQLiteQuery) {
    dao = paramActivityDao_Impl;
    roomQuery = paramRoomSQLiteQuery;
  }

  @Override
  public final Object call() throws Exception {
    Cursor query = dao.database.j(roomQuery);
    try {
      boolean bool;
      // Each column position is looked up by name once, and the getters below read by that
      // position.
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
      TableActivity tableActivity = null;
      // Only the first row is mapped. If several rows share the name, the rest are ignored, and
      // the SQL has no ORDER BY to fix which row comes first.
      if (query.moveToFirst()) {
        long l = query.getLong(i);
        long l1 = query.getLong(j);
        long l2 = query.getLong(k);
        String str2 = query.isNull(m) ? null : query.getString(m);
        int i10 = query.getInt(n);
        int i11 = query.getInt(i1);
        // listTypeNotStudy is stored as text and parsed into a List<Integer>; a SQL NULL is passed
        // on to fromJson as null.
        List<Integer> list = ObjectListJson.fromJson(query.isNull(i2) ? null : query.getString(i2));
        int i12 = query.getInt(i3);
        int i13 = query.getInt(i4);
        int i14 = query.getInt(i5);
        String str1 = query.isNull(i6) ? null : query.getString(i6);
        String str3 = query.isNull(i7) ? null : query.getString(i7);
        // Any non-zero stored value counts as true: 1 or 2 both give true, and only 0 gives false.
        if (query.getInt(i8) != 0) {
          bool = true;
        } else {
          bool = false;
        } 
        long l3 = query.getLong(i9);
        tableActivity = new TableActivity(l, l1, l2, str2, i10, i11, list, i12, i13, i14, str1, str3, bool, l3);
      }
      // No row leaves tableActivity null. The exception message is built from roomQuery.a, so the
      // caller sees which query came back empty.
      if (tableActivity == null) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Query returned empty result set: ");
        stringBuilder.append(roomQuery.a);
        throw new EmptyResultSetException(stringBuilder.toString());
      }
      return tableActivity;
    } finally {
      query.close();
    } 
  }
}

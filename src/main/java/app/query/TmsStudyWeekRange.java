/*
 * Reads every row of a query result into a DataRow by fixed column positions: 0 to 3 as long, 4 to
 * 10 as int. The cursor is closed in finally, so a read error still releases it, and an empty
 * result returns an empty list. query.t() happens only at finalization.
 */
package app.query;

import android.database.Cursor;

import app.model.DataRow;

import app.alarm.task.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TmsStudyWeekRange implements Callable<List<DataRow>> {
  public final TmsDaoImpl dao;
  public final w_2 query;

  public TmsStudyWeekRange(TmsDaoImpl dao, w_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final List<DataRow> call() throws Exception {
    Cursor cursor = dao.database.j(query);
    ArrayList<DataRow> result;
    try {
      // The cursor's row count is used only to size the list up front.
      result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        long column0 = cursor.getLong(0);
        long column1 = cursor.getLong(1);
        long column2 = cursor.getLong(2);
        long column3 = cursor.getLong(3);
        int column4 = cursor.getInt(4);
        int column5 = cursor.getInt(5);
        int column6 = cursor.getInt(6);
        int column7 = cursor.getInt(7);
        int column8 = cursor.getInt(8);
        int column9 = cursor.getInt(9);
        int column10 = cursor.getInt(10);
        // The constructor receives column 10 second and columns 1 to 9 after it. For example,
        // column 4 is the sixth argument, so reordering the query's columns would silently change
        // which field gets which value.
        result.add(new DataRow(column0, column10, column1, column2, column3,
            column4, column5, column6, column7, column8, column9));
      }
    } finally {
      cursor.close();
    }
    return result;
  }

  @Override
  public final void finalize() {
    query.t();
  }
}

/*
 * Collects column 0 of every row that a query returns into a list of Long, closing the cursor in
 * finally. An empty result gives an empty list. As in the other query callables here, query.t() is
 * invoked only from finalize.
 */
package app.query;

import android.database.Cursor;

import app.alarm.task.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TmsIdsByActivity implements Callable<List<Long>> {
  public final TmsDaoImpl dao;
  public final w_2 query;

  public TmsIdsByActivity(TmsDaoImpl dao, w_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final List<Long> call() throws Exception {
    Cursor cursor = dao.database.j(query);
    ArrayList<Long> result;
    try {
      result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // A NULL in column 0 becomes a null element instead of being skipped, so the list always
        // holds one entry per row.
        result.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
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

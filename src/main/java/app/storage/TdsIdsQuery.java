/*
 * Collects column 0 of every cursor row into a List<Long> in cursor order, keeping a NULL as a
 * null element, and always closes the cursor. TdsDaoImpl uses it for row ids by activity and also
 * for the distinct activity numbers of a day.
 */
package app.storage;

import android.database.Cursor;

import app.alarm.task.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Hämtar radernas id:n för en given numberActivity. */
public final class TdsIdsQuery implements Callable<List<Long>> {
  public final TdsDaoImpl dao;
  public final w_2 statement;

    public TdsIdsQuery(TdsDaoImpl dao,w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<Long> call() throws Exception {
        final Cursor _cursor = dao.__db.j(statement);
        try {
            // getCount presizes the list, and a query with no rows returns an empty list instead
            // of throwing.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.t();
    }
}

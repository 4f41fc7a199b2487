/*
 * Deletes every TDR row whose id is in a given list, building the IN clause to match the list's
 * size each time call() runs.
 */
package app.schedule.data;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class TdrDeleteByIdsCall implements Callable {
    public final TdrDaoImpl dao;
    public final List ids;

    public TdrDeleteByIdsCall(TdrDaoImpl dao, ArrayList ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Object call() throws Exception {
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("DELETE FROM TDR WHERE id in (");
        final int size = this.ids.size();
        // Adds one placeholder per id, e.g. three ids give DELETE FROM TDR WHERE id in (?,?,?),
        // bound at positions 1 to 3.
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        final String sql = stringBuilder.toString();
        final SupportSQLiteStatement statement = this.dao.database.compileStatement(sql);
        final Iterator iterator = this.ids.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            final Long id = (Long) iterator.next();
            // A null element binds NULL, which never equals any id in SQL, so it deletes nothing.
            if (id == null) {
                statement.bindNull(index);
            }
            else {
                statement.bindLong(index, (long)id);
            }
            ++index;
        }
        // The statement is compiled and bound outside the transaction; only the delete itself runs
        // inside it.
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return null;
        }
        finally {
            this.dao.database.endTransaction();
        }
    }
}

/*
 * Runs the stored TIA select and turns the first result row into a TableInfoAssumption. The JSON
 * list column is parsed back into a List with a fresh Gson instance. If the cursor has no rows, it
 * throws EmptyResultSetException carrying the SQL text, so callers get an error rather than null.
 * The cursor is closed on every path, including that throw.
 */
package assumption.cache;

import android.database.Cursor;

import json.ObjectListJson;
import json.ObjectListTypeToken;
import model.TableInfoAssumption;
import com.google.gson.reflect.TypeToken;
import androidx.room.rxjava3.EmptyResultSetException;
import room.RoomStatement;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import checks.NullChecks;

import com.google.gson.Gson;

public final class TiaQueryCallable implements Callable {
    public final TiaDaoImpl dao;
    /**
     * This is the statement built and bound by TiaDaoImpl.findAll; it is released only when this
     * object is finalized.
     */
    public final RoomStatement query;

    @Override
    public final Object call() throws Exception {
        Object object = null;
        Cursor query = this.dao.database.query(this.query);
        try {
            // Column indexes are resolved by name before any read, so a missing column throws at
            // once instead of reading the wrong column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "idServer");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "idParent");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "typeAssumption");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "numberActivity");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "nameActivity");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "InfoItemAssumption");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isSendToServer");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "timeRegister");
            // Only the first row is used; any further rows returned by the query are ignored.
            if (query.moveToFirst()) {
                String string;
                long j = query.getLong(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                long j3 = query.getLong(columnIndexOrThrow3);
                int i = query.getInt(columnIndexOrThrow4);
                long j4 = query.getLong(columnIndexOrThrow5);
                if (query.isNull(columnIndexOrThrow6)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow6);
                }
                String json;
                if (query.isNull(columnIndexOrThrow7)) {
                    json = null;
                } else {
                    json = query.getString(columnIndexOrThrow7);
                }
                Gson gson = ObjectListJson.gson;
                // A NULL InfoItemAssumption column fails this check with an exception. Both
                // adapters always write a JSON string into that column.
                NullChecks.checkNotNullParameter("value", json);
                TypeToken typeToken = new ObjectListTypeToken();
                // The type token gives Gson the list's generic element type. For example, the text
                // "[]" parses to an empty list, and the result must still be non-null.
                Object fromJson = new Gson().fromJson(json, typeToken.getType());
                NullChecks.checkNotNullExpressionValue("Gson().fromJson(value, listType)", fromJson);
                List list = (List) fromJson;
                // Any non-zero stored value reads as true, so the 1 written by the adapters maps
                // back to true.
                boolean z = query.getInt(columnIndexOrThrow8) != 0;
                object = new TableInfoAssumption(j, j2, j3, i, j4, string, list, z, query.getLong(columnIndexOrThrow9));
            }
            if (object != null) {
                return object;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.query.sql);
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    public TiaQueryCallable(TiaDaoImpl tiaDaoImpl, RoomStatement roomStatement) {
        this.dao = tiaDaoImpl;
        this.query = roomStatement;
    }
}

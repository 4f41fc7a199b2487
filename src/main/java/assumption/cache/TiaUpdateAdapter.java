/*
 * Maps a TableInfoAssumption onto an UPDATE of the TIA row whose id matches, rewriting every
 * column including id itself. The binding mirrors the insert adapter: the list is stored as JSON
 * and the flag as 0 or 1.
 */
package assumption.cache;

import json.ObjectListJson;
import model.InfoItemAssumption;
import model.TableInfoAssumption;
import androidx.room.EntityDeletionOrUpdateAdapter;
import app.alarm.task.RoomDatabase;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import checks.NullChecks;

import com.google.gson.Gson;

public final class TiaUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // Parameters 1 to 9 set the columns and parameter 10 selects the row. OR ABORT makes a
        // constraint conflict fail and abort the statement.
        return "UPDATE OR ABORT `TIA` SET `id` = ?,`idServer` = ?,`idParent` = ?,`typeAssumption` = ?,`numberActivity` = ?,`nameActivity` = ?,`InfoItemAssumption` = ?,`isSendToServer` = ?,`timeRegister` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        TableInfoAssumption tableInfoAssumption = (TableInfoAssumption) obj;
        supportSQLiteStatement.bindLong(1, tableInfoAssumption.id);
        supportSQLiteStatement.bindLong(2, tableInfoAssumption.idServer);
        supportSQLiteStatement.bindLong(3, tableInfoAssumption.idParent);
        supportSQLiteStatement.bindLong(4, tableInfoAssumption.typeAssumption);
        supportSQLiteStatement.bindLong(5, tableInfoAssumption.numberActivity);
        if (tableInfoAssumption.nameActivity == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, tableInfoAssumption.nameActivity);
        }
        Gson gson = ObjectListJson.gson;
        List<InfoItemAssumption> list = tableInfoAssumption.infoAssumptionList;
        // A null list fails here before any JSON is bound, while an empty list is stored as "[]".
        NullChecks.checkNotNullParameter("list", list);
        String json = ObjectListJson.gson.toJson(list);
        NullChecks.checkNotNullExpressionValue("gson.toJson(list)", json);
        supportSQLiteStatement.bindString(7, json);
        supportSQLiteStatement.bindLong(8, (long) (tableInfoAssumption.isSendToServer ? 1 : 0));
        supportSQLiteStatement.bindLong(9, tableInfoAssumption.timeRegister);
        // The WHERE clause uses the object's own id, so the row keeps its key. An id with no
        // matching row updates nothing.
        supportSQLiteStatement.bindLong(10, tableInfoAssumption.id);
    }

    public TiaUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

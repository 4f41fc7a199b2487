/*
 * Maps a TableInfoAssumption onto the nine parameters of an INSERT into TIA. The item list is
 * stored as a JSON string and the boolean flag as 0 or 1.
 */
package assumption.cache;

import json.ObjectListJson;
import model.InfoItemAssumption;
import model.TableInfoAssumption;
import androidx.room.EntityInsertionAdapter;
import app.alarm.task.RoomDatabase;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import checks.NullChecks;

import com.google.gson.Gson;

public final class TiaInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Wrapping the first parameter in nullif(?, 0) stores NULL instead of an id of 0, while
        // any other id is inserted as given. OR ABORT fails the statement on a constraint
        // conflict, such as a duplicate id.
        return "INSERT OR ABORT INTO `TIA` (`id`,`idServer`,`idParent`,`typeAssumption`,`numberActivity`,`nameActivity`,`InfoItemAssumption`,`isSendToServer`,`timeRegister`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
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
        // The list must be non-null. It is serialised with the shared Gson instance, so an empty
        // list is stored as "[]" rather than as NULL.
        NullChecks.checkNotNullParameter("list", list);
        String json = ObjectListJson.gson.toJson(list);
        NullChecks.checkNotNullExpressionValue("gson.toJson(list)", json);
        supportSQLiteStatement.bindString(7, json);
        // True is stored as 1 and false as 0, which the query callable reads back by treating any
        // non-zero value as true.
        supportSQLiteStatement.bindLong(8, (long) (tableInfoAssumption.isSendToServer ? 1 : 0));
        supportSQLiteStatement.bindLong(9, tableInfoAssumption.timeRegister);
    }

    public TiaInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

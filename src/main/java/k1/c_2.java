package k1;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Thin class over androidx.room.util.TableInfo, which is final, so it holds the real table info
 * and hands on to it: new c_2(name, columns, foreignKeys, indices) = new TableInfo(...),
 * a(database, name) = TableInfo.read(database, name); equals, hashCode and toString are the real
 * ones. a_2 stands for TableInfo.Column.
 */
public final class c_2 {
    public final TableInfo info;

    public c_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        HashMap<String, TableInfo.Column> realColumns = new HashMap<String, TableInfo.Column>(columns.size());
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            // Each wrapper is unwrapped, so TableInfo receives Room's own Column objects under the
            // same names.
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        // These casts are unchecked. The sets must already hold TableInfo.ForeignKey and
        // TableInfo.Index, or a wrong element fails later, when it is read.
        this.info = new TableInfo(name, realColumns, (Set<TableInfo.ForeignKey>) foreignKeys, (Set<TableInfo.Index>) indices);
    }

    private c_2(TableInfo info) {
        this.info = info;
    }

    /** TableInfo.read(database, tableName). */
    public static c_2 a(n1.a_2 database, String tableName) {
        // Reads the table as it exists in the open database, for comparing with one built by the
        // public constructor.
        return new c_2(TableInfo.read(database.database, tableName));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof c_2)) {
            return false;
        }
        // Equal when the wrapped TableInfo objects are equal, so a table read from the database
        // matches one built with the same columns, keys and indices.
        return info.equals(((c_2) other).info);
    }

    @Override
    public final int hashCode() {
        // Hashes the same object that equals compares, which keeps the two consistent.
        return info.hashCode();
    }

    @Override
    public final String toString() {
        return info.toString();
    }

    /**
     * androidx.room.util.TableInfo.Column under its obfuscated name: holds the real column.
     */
    public static final class a_2 {
        public final TableInfo.Column column;

        /** new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom). */
        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}

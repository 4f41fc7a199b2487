package app.alarm.task;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Thin class over androidx.room.RoomOpenHelper under its obfuscated name. The decompiled call
 * gives only the configuration and the delegate, no identity hashes: the identity hash is the one
 * Database_Impl's createAllTables writes into room_master_table, so Room writes and checks that
 * same value; the legacy hash is empty.
 */
public class v extends RoomOpenHelper {

    public v(DatabaseConfiguration configuration, a_2 delegate) {
        // This identity hash must equal the one createAllTables writes into room_master_table.
        // Room compares the two on open and fails the open on a mismatch.
        super(configuration, delegate, "e1b30b626d536b35cdd25cab73a1e839", "");
    }

    /**
     * RoomOpenHelper.Delegate under its obfuscated name: a(database) = createAllTables(database),
     * b(database) = onValidateSchema(database). The decompiled schema code gives no version and no
     * dropAllTables, onCreate or onOpen, so the version is 1 and those three do nothing here.
     */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {

        public a_2() {
            super(1);
        }

        /** createAllTables(database). */
        public abstract void a(n1.a_2 database);

        /** onValidateSchema(database). */
        public abstract b_2 b(n1.a_2 database);

        @Override
        public final void createAllTables(SupportSQLiteDatabase database) {
            // Each call makes its own n1.a_2 around the database.
            a(new n1.a_2(database));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            return b(new n1.a_2(database));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase database) {
        }

        @Override
        public void onCreate(SupportSQLiteDatabase database) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase database) {
        }
    }

    /**
     * RoomOpenHelper.ValidationResult under its obfuscated name; the code passes
     * (message, valid), the real constructor takes (valid, message).
     */
    public static class b_2 extends RoomOpenHelper.ValidationResult {

        public b_2(String expectedFoundMessage, boolean isValid) {
            // A result with isValid false makes Room stop the open and report
            // expectedFoundMessage.
            super(isValid, expectedFoundMessage);
        }
    }
}

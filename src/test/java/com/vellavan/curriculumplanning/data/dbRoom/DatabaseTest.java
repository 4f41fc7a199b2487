/*
 * Reads Room's identity hash from room_master_table, first for the app's singleton database and
 * then for a separate file, restart.db. That file is built, opened, closed and built again, and
 * the second instance must reopen it with the same hash.
 */
package com.vellavan.curriculumplanning.data.dbRoom;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void opensThroughTheAppAndOpensItsFileAgainAfterARestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Database database = Db.get();
        // Room derives the identity hash from the schema, so any change to Database's entities
        // changes this value and fails the assertion.
        assertEquals("e1b30b626d536b35cdd25cab73a1e839", Db.now(() -> identityHash(database)));

        // A second start finds the file written by the first: Room checks its stored hash and tables.
        Database first = Room.databaseBuilder(context, Database.class, "restart.db").build();
        // Room opens its file lazily, so getWritableDatabase forces the file and its master table
        // to be created before the close.
        Db.now(() -> first.getOpenHelper().getWritableDatabase());
        first.getOpenHelper().close();
        Database second = Room.databaseBuilder(context, Database.class, "restart.db").build();
        assertEquals("e1b30b626d536b35cdd25cab73a1e839", Db.now(() -> identityHash(second)));
        second.getOpenHelper().close();
    }

    private static String identityHash(Database database) {
        try (Cursor cursor = database.query("SELECT identity_hash FROM room_master_table", null)) {
            // room_master_table holds a single row, so reading the first row is enough.
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}

package util;

import android.database.Cursor;

/**
 * androidx.room.util.CursorUtil under a renamed name: a(cursor, name) hands on to
 * getColumnIndexOrThrow(cursor, name). k1.b_2 is the same class under its obfuscated name.
 */
public class CursorUtil {
    protected CursorUtil() {
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int a(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the cursor has no column of that name, where
        // Cursor.getColumnIndex would give -1.
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

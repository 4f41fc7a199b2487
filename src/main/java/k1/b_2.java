package k1;

import util.CursorUtil;

/**
 * androidx.room.util.CursorUtil under its obfuscated name: the same static holder as
 * util.CursorUtil; a(cursor, name) = getColumnIndexOrThrow(cursor, name).
 */
public final class b_2 extends CursorUtil {
    /**
     * Private, so only the inherited static methods are used and no instance is made.
     */
    private b_2() {
    }
}

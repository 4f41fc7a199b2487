/*
 * Static helpers that name a Resource status, join two strings and put four key-value pairs into a
 * map.
 */
package app.countdown;

import java.util.HashMap;

public final class MiscUtils {
    public static String statusName(int s) {
        if (s == Resource.SUCCESS) {
            return "SUCCESS";
        } else if (s == Resource.ERROR) {
            return "ERROR";
        } else if (s == Resource.LOADING) {
            return "LOADING";
        }

        // Unknown codes, such as 0, return the text "null", not a null reference.
        return "null";
    }
    public static StringBuilder concatStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Entries are put in argument order, so a repeated key keeps the later value.
     */
    public static void putStatusCodes(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
}

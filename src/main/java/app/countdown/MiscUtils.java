package app.countdown;

import h7.m1_2;

import java.util.HashMap;
import java.util.Set;

import app.tasks.e_2;
import app.tasks.v;

public final class MiscUtils implements e_2 {
    /**
     * Only the pair built from the second argument is returned; the first one is thrown away.
     */
    public static m1_2 newPair(String first, String second) {
        new m1_2(first);
        return new m1_2(second);
    }


    /**
     * Any status other than the three Resource constants gives the literal text "null".
     */
    public static String statusName(int s) {
        if (s == Resource.SUCCESS) {
            return "SUCCESS";
        } else if (s == Resource.ERROR) {
            return "ERROR";
        } else if (s == Resource.LOADING) {
            return "LOADING";
        }

        return "null";
    }
    public static StringBuilder concatStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    @Override
    public Object a(v container) {
        Set qualifier2 = container.c(q6.d.class);
        q6.c_2 qualifier = q6.c_2.b;
        // Double-checked lazy creation; the second read inside the lock stops two threads from
        // each making an instance.
        if (qualifier == null) {
            synchronized (q6.c_2.class) {
                qualifier = q6.c_2.b;
                if (qualifier == null) {
                    q6.c_2 obj2 = new q6.c_2();
                    qualifier = obj2;
                    q6.c_2.b = obj2;
                }
            }
        }
        return new q6.b_2(qualifier2, qualifier);
    }

    /**
     * Arguments alternate between values and keys, and value1 comes before key1; a duplicate key
     * keeps the last value put.
     */
    public static void putStatusCodes(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
}

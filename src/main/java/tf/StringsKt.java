package tf;

import java.util.List;

/**
 * Thin static holder over {@link kotlin.text.StringsKt} under the names the decompiled code uses (R8 name
 * tf.h_2 and the renamed text.StringsKt). Each member fills in the defaults R8 left out and
 * hands on to the stdlib function.
 */
public class StringsKt {
    protected StringsKt() {
    }

    /**
     * Whitespace is removed at both ends only.
     */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** contains(other, ignoreCase = false). */
    public static boolean contains(CharSequence text, CharSequence other) {
        // The match is case-sensitive, so "Math" does not contain "math".
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    /** trim(). */
    public static CharSequence C(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** contains(other, ignoreCase = false). */
    public static boolean p(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    /** split(delimiters, ignoreCase = false, limit = 0). */
    public static List<String> y(CharSequence text, String[] delimiters) {
        // Limit 0 means no limit, and empty parts are kept: "a,,b" split on "," gives "a", "" and
        // "b".
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * lastIndexOf(string) with the defaults: R8 passed the default mask (6 = startIndex and ignoreCase
     * left out), so the search starts at the last index and is case-sensitive.
     */
    public static int v(CharSequence text, String string, int defaultsMask) {
        // defaultsMask is ignored. The search always runs backwards from the last index, is
        // case-sensitive, and returns -1 when nothing is found.
        return kotlin.text.StringsKt.lastIndexOf(text, string, kotlin.text.StringsKt.getLastIndex(text), false);
    }

    /** equals(other, ignoreCase) on nullable strings. */
    public static boolean k(String text, String other, boolean ignoreCase) {
        // Two nulls are equal; a null and a non-null string are not.
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}

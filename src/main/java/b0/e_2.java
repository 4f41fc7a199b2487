package b0;

/**
 * R8 outline: a(a, b, c) joins three strings, e.g. " ( " + label + " ) ".
 */
public final class e_2 {
    private e_2() {
    }

    public static String a(String first, String second, String third) {
        // No separator is added, so the parts carry their own spaces; a null part appears as
        // "null".
        return first + second + third;
    }
}

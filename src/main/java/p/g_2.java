package p;

/**
 * R8 outline holder: b(a, b) joins two strings; c(value) gives the ordinal of an enum that R8 unboxed
 * to an int (ordinal + 1, so app.countdown.Resource's SUCCESS 1 / ERROR 2 / LOADING 3 give 0 / 1 / 2).
 */
public final class g_2 {
    private g_2() {
    }

    public static String b(String first, String second) {
        // Ordinary concatenation: a null argument shows up as the text "null".
        return first + second;
    }

    public static int c(int value) {
        // The values start at 1, so 1 gives ordinal 0 and 3 gives 2.
        return value - 1;
    }
}

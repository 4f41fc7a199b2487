package c1;

/**
 * R8 outline used by the data classes' toString(): b(sb, a, n, b) appends a, then n, then b to sb.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * The long is written in decimal: ("id=", 5, ", ") appends "id=5, ".
     */
    public static void b(StringBuilder builder, String before, long value, String after) {
        builder.append(before);
        builder.append(value);
        builder.append(after);
    }
}

package text;

/**
 * A text with a prefix in front ("1 - " + title, " " + unit), and the pieces of the data
 * classes' toString(): a name, its value and the next name appended to a StringBuilder.
 */
public final class PrefixedText {

    private PrefixedText() {
    }

    /**
     * A null prefix or text appears as "null".
     */
    public static String of(String prefix, String text) {
        return prefix + text;
    }

    /**
     * combine, format and concat all return exactly what of returns.
     */
    public static String combine(String prefix, String text) {
        return of(prefix, text);
    }

    public static String format(String prefix, String text) {
        return of(prefix, text);
    }

    public static String concat(String prefix, String text) {
        return of(prefix, text);
    }

    /**
     * Example: appendValue(sb, "id=", 5L, ", name=") adds "id=5, name=" to sb. The same builder is
     * returned for chaining.
     */
    public static StringBuilder appendValue(StringBuilder builder, String name, long value, String nextName) {
        return builder.append(name).append(value).append(nextName);
    }

    public static StringBuilder appendValue(StringBuilder builder, String name, Object value, String nextName) {
        return builder.append(name).append(value).append(nextName);
    }

    /**
     * This gives the same result as the long overload of appendValue.
     */
    public static StringBuilder appendLong(StringBuilder builder, String name, long value, String nextName) {
        return appendValue(builder, name, value, nextName);
    }
}

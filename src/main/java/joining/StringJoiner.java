package joining;

/**
 * Three pieces of text joined in order, such as " " + "hours and" + " ".
 */
public final class StringJoiner {

    private StringJoiner() {
    }

    public static String join(String first, String second, String third) {
        // A null piece becomes the text "null", as Java string concatenation does.
        return first + second + third;
    }
}

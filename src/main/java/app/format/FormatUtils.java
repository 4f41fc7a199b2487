package app.format;

/**
 * Small text and enum helpers of the screens: two texts joined (a label and its ": "), and the
 * position of a status or enum value for a switch.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static String concat(Object first, Object second) {
        // A null in either place is written as "null" instead of throwing.
        return String.valueOf(first) + second;
    }

    public static String formatLabel(Object first, Object second) {
        return concat(first, second);
    }

    /**
     * The position of a Resource status (SUCCESS 1, ERROR 2, LOADING 3) in that order: 0, 1, 2.
     */
    public static int ordinal(int status) {
        // There is no range check, so a status outside 1–3 gives a position outside 0–2.
        return status - 1;
    }

    /**
     * The same position for the activity kind of the analysis screens (1 study, 2 non-study).
     */
    public static int ordinalOf(int kind) {
        // 1 (study) gives 0 and 2 (non-study) gives 1.
        return ordinal(kind);
    }
}

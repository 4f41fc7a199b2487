package app.alarm;

/**
 * The text shown for an activity's or alarm's name (or number) in labels, titles and chart
 * entries: the value as a string. Every name below is the same conversion, under the name each
 * screen calls it by.
 */
public final class AlarmSaveCallback {

    private AlarmSaveCallback() {
    }

    public static String formatName(Object value) {
        // A null value becomes the text "null", not an empty string; 3 becomes "3".
        return String.valueOf(value);
    }

    /**
     * Each alias hands on to formatName, so changing formatName changes every screen's text at
     * once.
     */
    public static String formatLabel(Object value) {
        return formatName(value);
    }

    public static String formatText(Object value) {
        return formatName(value);
    }

    public static String formatTitle(Object value) {
        return formatName(value);
    }

    public static String formatTime(Object value) {
        return formatName(value);
    }

    public static String formatCenterTitle(Object value) {
        return formatName(value);
    }

    public static String getLabel(Object value) {
        return formatName(value);
    }

    public static String buildAlarmTitle(Object value) {
        return formatName(value);
    }
}

package app.corner;

/**
 * Text of a study length given in minutes, as hours and minutes ("2:05").
 */
public final class CornerStyle {

    private CornerStyle() {
    }

    public static String getTimeTxtLengthStudyWithInputLengthStudyLong(long lengthMinutes) {
        // Minutes are zero-padded to two digits: 125 gives "2:05", 60 gives "1:00".
        long minutes = lengthMinutes % 60;
        return (lengthMinutes / 60) + ":" + (minutes < 10 ? "0" + minutes : String.valueOf(minutes));
    }
}

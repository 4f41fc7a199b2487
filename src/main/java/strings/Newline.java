package strings;

/**
 * A text with a suffix appended ("Study" + ": "), under the name the alarm setup runnables use.
 */
public final class Newline {
    private Newline() {
    }

    public static String withSuffix(String text, String suffix) {
        // A null text or suffix is appended as the word "null".
        return text + suffix;
    }
}

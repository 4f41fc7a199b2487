package save;

/**
 * The range of a logged main save (table TL, whereLog 4), as its log message holds it in JSON:
 * {@code {"first": start, "second": end}}; the splash replays it through the table saver.
 */
public final class SaveRequest {
    /**
     * The fields match the JSON keys: first is the start of the range, second its end.
     */
    public final long first;
    public final long second;

    public SaveRequest(long first, long second) {
        this.first = first;
        this.second = second;
    }
}

/*
 * Mutable record of an hour, a minute and a millisecond timestamp, all starting at zero.
 */
package date;

public final class TimeRecord {
    public int hour = 0;
    public long timeMillis = 0;
    public int minute = 0;
}

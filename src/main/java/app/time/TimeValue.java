package app.time;

/**
 * A pair of numbers: hour and minute of a time of day, or month and year of a month. The screens
 * read the pair under several names (first/second, hour/minute, hours/minutes, start/end); the
 * two-argument constructor fills all of them.
 */
public final class TimeValue {

    public int first;

    public int second;

    public int hour;

    public int minute;

    public int hours;

    public int minutes;

    public int start;

    public int end;

    /**
     * All eight fields start at 0. Setting one field later leaves the others unchanged, so readers
     * under other names still see 0.
     */
    public TimeValue() {
    }

    public TimeValue(int first, int second) {
        this.first = first;
        this.second = second;
        this.hour = first;
        this.minute = second;
        this.hours = first;
        this.minutes = second;
        this.start = first;
        this.end = second;
    }
}

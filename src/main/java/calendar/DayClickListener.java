package calendar;

/**
 * Told the day a user picks on the month calendar (CalenderOneSelect), as the day's time in
 * milliseconds.
 */
public interface DayClickListener {
    void onDayClick(long dayMillis);
}

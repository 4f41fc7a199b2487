package converter;

/**
 * Lock for the calendar's date conversions: CalenderOneSelect converts month starts with a
 * DateConverter while holding this class, so one conversion runs at a time.
 */
public final class CalendarHelper {

    /**
     * No instances; only the class object is used, as a lock.
     */
    private CalendarHelper() {
    }
}

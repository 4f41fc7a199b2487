package converter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Reads the date-and-time text the calendar builds ("yyyy-MM-dd HH:mm:ss", e.g.
 * "2024-03-20 23:59:00") into a Calendar in the default time zone.
 */
public final class DateParser {

    private DateParser() {
    }

    public static Calendar parseDateTime(String text) {
        // A new format per call, as SimpleDateFormat is not thread-safe; Locale.US keeps the
        // digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Strict: day 30 of February or hour 24 throws instead of rolling over.
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(text));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date and time: " + text, e);
        }
        return calendar;
    }
}

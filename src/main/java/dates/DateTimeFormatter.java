package dates;

import java.util.ArrayList;
import java.util.Calendar;

import app.util.DateConverter;

/**
 * Date pieces for the calendar screens: numbers with two digits, the year and month of an
 * instant in the Gregorian or the Jalali calendar, and the English month names.
 */
public final class DateTimeFormatter {

    private DateTimeFormatter() {
    }

    /** 7 gives "07", 12 gives "12". */
    public static String twoDigits(int value) {
        // Only values under 10 are padded; 123 stays "123".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Gives the same result as twoDigits.
     */
    public static String padTwoDigits(int value) {
        return twoDigits(value);
    }

    /** [year, month 1..12] of the instant in the default time zone. */
    public static ArrayList<Integer> yearMonthGregorian(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        ArrayList<Integer> result = new ArrayList<>();
        result.add(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the + 1.
        result.add(calendar.get(Calendar.MONTH) + 1);
        return result;
    }

    /** [year, month 1..12] of the instant in the Jalali calendar. */
    public static ArrayList<Integer> yearMonthJalali(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateConverter converter = new DateConverter();
        // The converter takes the Gregorian day in the default time zone, with a 1-based month.
        converter.fromGregorian(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        ArrayList<Integer> result = new ArrayList<>();
        result.add(converter.jalaliYear);
        result.add(converter.jalaliMonth);
        return result;
    }

    /** Month 1..12 gives its English name; any other number gives "". */
    public static String gregorianMonthName(int month) {
        // The month is used directly as the index, so entry 0 is never read here.
        return month >= 1 && month <= 12 ? DateConverter.gregorianMonths[month] : "";
    }
}

package calendardata;

import java.util.Calendar;
import java.util.TimeZone;

import app.util.DateConverter;

import date.RecordGroup;
import date.TimeRecord;

/**
 * Jalali months for the month calendar (CalenderOneSelect): the length of the month a day falls in,
 * and one month's group of days. In a group each day keeps its day of the month in {@code hour},
 * its column in the week row (0 = Saturday .. 6 = Friday) in {@code minute} and its time in
 * {@code timeMillis}; the group keeps the Jalali year and month.
 */
public final class MonthUtils {

    private MonthUtils() {
    }

    /** Number of days of the Jalali month that the day of calendar belongs to. */
    public static int monthLength(Calendar calendar) {
        DateConverter converter = new DateConverter();
        converter.fromGregorian(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        // Read before dayNumber runs, because dayNumber overwrites the converter's fields.
        int year = converter.jalaliYear;
        int month = converter.jalaliMonth;
        long first = dayNumber(converter, year, month);
        // Month 12 wraps to month 1 of the next year.
        long next = month == 12 ? dayNumber(converter, year + 1, 1) : dayNumber(converter, year, month + 1);
        // The gap between two first days is the month length: if month 1 starts on day 19000 and
        // month 2 on day 19031, the length is 31.
        return (int) (next - first);
    }

    // Days since 1970-01-01 of the first day of a Jalali month.
    private static long dayNumber(DateConverter converter, int jalaliYear, int jalaliMonth) {
        converter.setJalaliDate(jalaliYear, jalaliMonth, 1);
        // UTC with clear() makes each date exactly midnight with no zone or DST offset, so
        // dividing by 86400000 gives a whole day count.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        // gregorianMonth is 1-based, while Calendar months are 0-based.
        utc.set(converter.gregorianYear, converter.gregorianMonth - 1, converter.gregorianDay);
        return utc.getTimeInMillis() / 86400000L;
    }

    /**
     * The days from start up to, not including, end, one day apart at start's time of day, as the
     * group of the Jalali month of start.
     */
    public static RecordGroup createMonth(long start, long end) {
        RecordGroup group = new RecordGroup();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(start);
        DateConverter converter = new DateConverter();
        converter.fromGregorian(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        group.year = converter.jalaliYear;
        // The group takes start's Jalali month even if the range runs into the next month.
        group.month = converter.jalaliMonth;
        // end is exclusive; with end <= start the group has a year and month but no days.
        while (day.getTimeInMillis() < end) {
            converter.fromGregorian(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
            TimeRecord record = new TimeRecord();
            record.hour = converter.jalaliDay;
            // Saturday (7) gives 0, Sunday (1) 1 ... Friday (6) 6.
            record.minute = day.get(Calendar.DAY_OF_WEEK) % 7;
            record.timeMillis = day.getTimeInMillis();
            group.records.add(record);
            // Adding DAY_OF_MONTH keeps the wall-clock time across DST changes, so every day keeps
            // start's time of day.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return group;
    }
}

/*
 * Tests MonthUtils and LazyFactory, which build RecordGroup months of TimeRecord days for the
 * calendar grid. In each TimeRecord, hour holds the day of the month. On the first record, minute
 * holds the grid column of the weekday, counted from Saturday for Jalali months and from Sunday
 * for Gregorian ones. day(...) builds dates at 23:59, and the Gregorian records are checked to sit
 * at hour 23.
 */
package calendardata;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Calendar;

import date.RecordGroup;
import date.TimeRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The months the date calendar (CalenderOneSelect) lays out in its grid. */
@RunWith(RobolectricTestRunner.class)
public class MonthGroupsTest {

    /**
     * clear() removes the current time's fields, so only the given date and 23:59:00 with zero
     * milliseconds remain.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth, 23, 59, 0);
        return calendar;
    }

    @Test
    public void jalaliMonthsHaveTheirLengthsAndStartInTheirWeekdayColumn() {
        // Each Gregorian date falls in the Jalali month named beside it: month 1 has 31 days,
        // month 7 has 30, and month 12 has 29 in a common year and 30 in a leap year.
        assertEquals(31, MonthUtils.monthLength(day(2024, Calendar.MARCH, 20)));      // Farvardin 1403
        assertEquals(30, MonthUtils.monthLength(day(2024, Calendar.SEPTEMBER, 22)));  // Mehr 1403
        assertEquals(29, MonthUtils.monthLength(day(2024, Calendar.FEBRUARY, 20)));   // Esfand 1402
        assertEquals(30, MonthUtils.monthLength(day(2025, Calendar.FEBRUARY, 19)));   // Esfand 1403, leap

        Calendar start = day(2024, Calendar.MARCH, 20);
        Calendar end = (Calendar) start.clone();
        // end is 31 days after start, the first day of the next month, so createMonth gets exactly
        // one month's range.
        end.add(Calendar.DAY_OF_MONTH, 31);
        RecordGroup farvardin = MonthUtils.createMonth(start.getTimeInMillis(), end.getTimeInMillis());
        assertEquals(1403, farvardin.year);
        assertEquals(1, farvardin.month);
        assertEquals(31, farvardin.records.size());
        TimeRecord first = farvardin.records.get(0);
        // Day number 1 here and 31 on the last record; for the minute check below, counting from
        // Saturday as 0 gives Sunday 1, Monday 2, Tuesday 3, Wednesday 4.
        assertEquals(1, first.hour);
        // A Wednesday: the week row starts on Saturday.
        assertEquals(4, first.minute);
        assertEquals(start.getTimeInMillis(), first.timeMillis);
        assertEquals(31, farvardin.records.get(30).hour);
    }

    @Test
    public void gregorianMonthsRunFromThePastOnesToTheFutureOnesDayByDay() {
        // The assertions show 4 groups: one past month, the current month at index 1, and two
        // future months.
        ArrayList groups = LazyFactory.buildMonthGroups(1, 2);
        assertEquals(4, groups.size());
        Calendar now = Calendar.getInstance();
        RecordGroup current = (RecordGroup) groups.get(1);
        assertEquals(now.get(Calendar.YEAR), current.year);
        assertEquals(now.get(Calendar.MONTH) + 1, current.month);
        for (Object item : groups) {
            RecordGroup group = (RecordGroup) item;
            Calendar firstDay = Calendar.getInstance();
            firstDay.setTimeInMillis(group.records.get(0).timeMillis);
            // Each group has as many records as its month has days, for example 29 for a leap-year
            // February.
            assertEquals(firstDay.getActualMaximum(Calendar.DAY_OF_MONTH), group.records.size());
            assertEquals(1, group.records.get(0).hour);
            // The week row starts on Sunday.
            assertEquals(firstDay.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY, group.records.get(0).minute);
            // The first record's time falls at hour 23 of its day.
            assertEquals(23, firstDay.get(Calendar.HOUR_OF_DAY));
        }
    }
}

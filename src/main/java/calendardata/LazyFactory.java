package calendardata;

import java.util.ArrayList;
import java.util.Calendar;

import com.vellavan.curriculumplanning.R;

import date.RecordGroup;
import date.TimeRecord;

/**
 * Gregorian months for the month calendar (CalenderOneSelect).
 * In a group each day keeps its day of the month in {@code hour}, its column in the week row
 * (0 = Sunday .. 6 = Saturday) in {@code minute} and its time (23:59 of the day) in
 * {@code timeMillis}; the group keeps the year and the month (1..12).
 */
public final class LazyFactory {

    /** The attributes CalenderOneSelect reads: months after, months before, calendar type. */
    public static final int[] styleables = R.styleable.CalenderOneSelect;

    private LazyFactory() {
    }

    /**
     * One group per month from pastMonths before the current month to futureMonths after it (signs
     * are ignored), in order.
     */
    public static ArrayList buildMonthGroups(int pastMonths, int futureMonths) {
        // Negative counts count as positive: -3 behaves like 3.
        pastMonths = Math.abs(pastMonths);
        futureMonths = Math.abs(futureMonths);
        Calendar month = Calendar.getInstance();
        // Day 1 is set before months are added so no month clamps. From Jan 31, adding one month
        // would land on Feb 28 and every later month would start on the 28th.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 23);
        month.set(Calendar.MINUTE, 59);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        month.add(Calendar.MONTH, -pastMonths);
        ArrayList<RecordGroup> groups = new ArrayList<>();
        // Inclusive bound: pastMonths 2 and futureMonths 3 give 6 groups.
        for (int i = 0; i <= pastMonths + futureMonths; i++) {
            RecordGroup group = new RecordGroup();
            group.year = month.get(Calendar.YEAR);
            group.month = month.get(Calendar.MONTH) + 1;
            // A clone, so walking the days leaves month on its first day.
            Calendar day = (Calendar) month.clone();
            // Stops at the first day of the next month.
            while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                TimeRecord record = new TimeRecord();
                record.hour = day.get(Calendar.DAY_OF_MONTH);
                // Calendar.SUNDAY is 1, so Sunday gives 0 and Saturday 6.
                record.minute = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
                record.timeMillis = day.getTimeInMillis();
                group.records.add(record);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            groups.add(group);
            month.add(Calendar.MONTH, 1);
        }
        return groups;
    }
}

package app.util;

import android.content.Context;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import dates.DateTimeFormatter;
import time.DailyTimeInfo;

/**
 * The reference times that tie an alarm, a timer record or a summary row to its day, week, month
 * and year (the timeDailyVLong, timeWeeklyVLong, monthV and yearV columns), counted in days from
 * today: a day is its last minute, 23:59:00 (the instant Clock.daysUntil counts by), a week is the
 * last minute of its Friday (the Persian week runs Saturday to Friday), and month and year are
 * those of the Jalali calendar.
 */
public final class DailyAlarmTimes {

    /**
     * Only static helpers; no instances.
     */
    private DailyAlarmTimes() {
    }

    /** 23:59:00 of the day dayCount days from today (negative for past days). */
    public static DailyTimeInfo forDay(int dayCount) {
        Calendar calendar = Calendar.getInstance();
        // The days are added before the time is set, so the result is 23:59:00 of that calendar
        // day.
        calendar.add(Calendar.DAY_OF_MONTH, dayCount);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, so the text has one
        // fixed form.
        return new DailyTimeInfo(calendar, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(calendar.getTime()));
    }

    /** 23:59:00 of the Friday that ends the week holding the day dayIndex days from today. */
    public static DailyTimeInfo weeklyTime(int dayIndex) {
        // Calendar.FRIDAY is 6. Wednesday (4) gives (6 - 4 + 7) % 7 = 2 days ahead, Friday gives 0
        // (the same day), and Saturday (7) gives 6, the next Friday.
        int dayOfWeek = forDay(dayIndex).calendar.get(Calendar.DAY_OF_WEEK);
        return forDay(dayIndex + (Calendar.FRIDAY - dayOfWeek + 7) % 7);
    }

    /** The week weekOffset weeks from this one (negative for past weeks), as weeklyTime gives it. */
    public static DailyTimeInfo ofWeek(int weekOffset) {
        // Offset 0 is this week's Friday, 1 is next week's and -1 last week's.
        return weeklyTime(7 * weekOffset);
    }

    /** Jalali month (1..12) of the day dayIndex days from today. */
    public static int monthlyTime(int dayIndex) {
        return DateTimeFormatter.yearMonthJalali(forDay(dayIndex).calendar.getTimeInMillis()).get(1);
    }

    /** Jalali year of the day dayIndex days from today. */
    public static int yearlyTime(int dayIndex) {
        return DateTimeFormatter.yearMonthJalali(forDay(dayIndex).calendar.getTimeInMillis()).get(0);
    }

    // The names below are the ones the screens call; each hands on to the function above.

    public static DailyTimeInfo ofDay(int dayCount) {
        return forDay(dayCount);
    }

    public static DailyTimeInfo forDayOffset(int dayCount) {
        return forDay(dayCount);
    }

    public static DailyTimeInfo dayFromToday(int dayCount) {
        return forDay(dayCount);
    }

    public static DailyTimeInfo dayFromNumber(int dayCount) {
        return forDay(dayCount);
    }

    public static DailyTimeInfo dailyTime(int dayIndex) {
        return forDay(dayIndex);
    }

    public static DailyTimeInfo getDailyTime(int dayIndex) {
        return forDay(dayIndex);
    }

    public static DailyTimeInfo getWeeklyTime(int dayIndex) {
        return weeklyTime(dayIndex);
    }

    public static DailyTimeInfo forViewType(int dayCount) {
        return forDay(dayCount);
    }

    /**
     * Appends the study timer's stopwatch text for elapsedMillis to builder as
     * hours:minutes:seconds.tenths ("01:02:03.4"); the timer service shows it without the last
     * two characters. Returns builder.
     */
    public static StringBuilder formatTime(int elapsedMillis, StringBuilder builder) {
        // Integer division drops the rest. 3723456 ms gives 37234 tenths and 3723 seconds, which
        // is "01:02:03.4".
        int tenths = elapsedMillis / 100;
        int seconds = tenths / 10;
        // Hours do not wrap at 24: 90000 seconds print as "25:00:00.0".
        builder.append(String.format(Locale.ENGLISH, "%02d:%02d:%02d.%d", seconds / 3600, (seconds / 60) % 60, seconds % 60, tenths % 10));
        return builder;
    }

    /** Forgets the running study timer's stored start time ("setting" TIME_START_TIMER). */
    public static void clearTimerPreferences(android.content.Context context) {
        // apply() writes in the background, so the caller does not wait for the disk.
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().remove("TIME_START_TIMER").apply();
    }

    /** Removes the timer service's notification (id 102). */
    public static void clearTimerNotification(android.content.Context context) {
        // getSystemService can return null, so the cancel is guarded.
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // This id must be the one the timer service posts its notification with, or nothing is
            // removed.
            manager.cancel(102);
        }
    }
}

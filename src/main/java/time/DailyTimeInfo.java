package time;

import java.util.Calendar;

/**
 * A point in time of a day, both as a Calendar and as its "yyyy-MM-dd HH:mm:ss" text.
 */
public class DailyTimeInfo {

    public Calendar calendar;

    public String timeTxt;

    /**
     * The Calendar reference is stored as given, and nothing keeps it in step with timeTxt.
     */
    public DailyTimeInfo(Calendar calendar, String timeTxt) {
        this.calendar = calendar;
        this.timeTxt = timeTxt;
    }
}

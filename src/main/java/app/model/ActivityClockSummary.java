package app.model;

/**
 * One row of the TMS non-study range queries (TmsDao getNoStudy...Range): the non-study time of one
 * activity split by necessary and immediate, with the day, week, month and year it belongs to.
 */
public final class ActivityClockSummary {
    public long numberActivity;
    public long lengthClockNoStudyAll;
    public long lengthClockNecessary;
    public long lengthClockNoNecessary;
    public long lengthClockImmediate;
    public long lengthClockNoImmediate;
    public long timeDailyVLong;
    public long timeWeeklyVLong;
    public int monthV;
    public int yearV;

    public ActivityClockSummary(long numberActivity, long lengthClockNoStudyAll, long lengthClockNecessary, long lengthClockNoNecessary, long lengthClockImmediate, long lengthClockNoImmediate, long timeDailyVLong, long timeWeeklyVLong, int monthV, int yearV) {
        this.numberActivity = numberActivity;
        this.lengthClockNoStudyAll = lengthClockNoStudyAll;
        this.lengthClockNecessary = lengthClockNecessary;
        this.lengthClockNoNecessary = lengthClockNoNecessary;
        this.lengthClockImmediate = lengthClockImmediate;
        this.lengthClockNoImmediate = lengthClockNoImmediate;
        this.timeDailyVLong = timeDailyVLong;
        this.timeWeeklyVLong = timeWeeklyVLong;
        this.monthV = monthV;
        this.yearV = yearV;
    }
}

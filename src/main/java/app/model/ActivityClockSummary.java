package app.model;

/**
 * One row of the TMS non-study range queries (TmsDao getNoStudy...Range): the non-study time of one
 * activity split by necessary and immediate, with the day, week, month and year it belongs to.
 */
public final class ActivityClockSummary {
    public long numberActivity;
    public long sumHours;
    public long necessaryHours;
    public long noNecessaryHours;
    public long immediateHours;
    public long noImmediateHours;
    public long timeDailyVLong;
    public long timeWeeklyVLong;
    public int monthV;
    public int yearV;

    /**
     * Each parameter goes to the field in the same position, for example lengthClockNoStudyAll to
     * sumHours. The fields named Hours hold the lengthClock columns exactly as the query returns
     * them.
     */
    public ActivityClockSummary(long numberActivity, long lengthClockNoStudyAll, long lengthClockNecessary, long lengthClockNoNecessary, long lengthClockImmediate, long lengthClockNoImmediate, long timeDailyVLong, long timeWeeklyVLong, int monthV, int yearV) {
        this.numberActivity = numberActivity;
        this.sumHours = lengthClockNoStudyAll;
        this.necessaryHours = lengthClockNecessary;
        this.noNecessaryHours = lengthClockNoNecessary;
        this.immediateHours = lengthClockImmediate;
        this.noImmediateHours = lengthClockNoImmediate;
        this.timeDailyVLong = timeDailyVLong;
        this.timeWeeklyVLong = timeWeeklyVLong;
        this.monthV = monthV;
        this.yearV = yearV;
    }
}

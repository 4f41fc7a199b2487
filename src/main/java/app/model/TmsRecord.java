/*
 * Holds one TMS row as plain public fields, with no logic or checks: the constructor copies each
 * of its 28 arguments into the field of the same name, and callers read or change the fields
 * directly. DataRow and ActivityClockSummary carry subsets of these columns under other names.
 */
package app.model;

/**
 * Row of table TMS: the study (or non-study) totals of one activity for one day, with its week,
 * month and year, which the analysis screens sum up. Fields are in the column order of the table.
 */
public final class TmsRecord {
    public long id;
    public long idServer;
    public int isStudyNoStudy;
    public String nameActivity;
    public long numberActivity;
    public int isPublicOrPrivate;
    /**
     * Study lengths, which DataRow reads as testHours, descriptionHours and studyHours.
     */
    public long lengthClockStudyTest;
    public long lengthClockStudyDescription;
    public long lengthClockStudyAll;
    /**
     * Counts of solved and unsolved tests and of sheets, which DataRow reads as solved, unsolved
     * and questions.
     */
    public int numberSolvedTest;
    public int numberSolvedTestFalse;
    public int numberSheet;
    public int averageQualityStudyTest;
    public int averageQualityStudyDescription;
    public int averageQualityStudyAll;
    /**
     * Non-study lengths: ActivityClockSummary reads the total as sumHours and the necessary and
     * immediate splits as its four other hour fields.
     */
    public long lengthClockNoStudyAll;
    public long lengthClockNecessary;
    public long lengthClockNoNecessary;
    public long lengthClockImmediate;
    public long lengthClockNoImmediate;
    /**
     * The day this row counts for, as a time value and its text; the week, month and year fields
     * below let the screens group rows for their sums.
     */
    public long timeDailyVLong;
    public String timeDailyVTxt;
    public long timeWeeklyVLong;
    public String timeWeeklyVTxt;
    public int monthV;
    public int yearV;
    public boolean isSendToServer;
    public String timeZoneDevice;

    /**
     * Arguments are positional and in field order, and many neighbours share a type, such as the
     * five long non-study lengths or the three int averages, so a swapped pair still compiles and
     * lands in the wrong columns.
     */
    public TmsRecord(long id, long idServer, int isStudyNoStudy, String nameActivity, long numberActivity, int isPublicOrPrivate, long lengthClockStudyTest, long lengthClockStudyDescription, long lengthClockStudyAll, int numberSolvedTest, int numberSolvedTestFalse, int numberSheet, int averageQualityStudyTest, int averageQualityStudyDescription, int averageQualityStudyAll, long lengthClockNoStudyAll, long lengthClockNecessary, long lengthClockNoNecessary, long lengthClockImmediate, long lengthClockNoImmediate, long timeDailyVLong, String timeDailyVTxt, long timeWeeklyVLong, String timeWeeklyVTxt, int monthV, int yearV, boolean isSendToServer, String timeZoneDevice) {
        this.id = id;
        this.idServer = idServer;
        this.isStudyNoStudy = isStudyNoStudy;
        this.nameActivity = nameActivity;
        this.numberActivity = numberActivity;
        this.isPublicOrPrivate = isPublicOrPrivate;
        this.lengthClockStudyTest = lengthClockStudyTest;
        this.lengthClockStudyDescription = lengthClockStudyDescription;
        this.lengthClockStudyAll = lengthClockStudyAll;
        this.numberSolvedTest = numberSolvedTest;
        this.numberSolvedTestFalse = numberSolvedTestFalse;
        this.numberSheet = numberSheet;
        this.averageQualityStudyTest = averageQualityStudyTest;
        this.averageQualityStudyDescription = averageQualityStudyDescription;
        this.averageQualityStudyAll = averageQualityStudyAll;
        this.lengthClockNoStudyAll = lengthClockNoStudyAll;
        this.lengthClockNecessary = lengthClockNecessary;
        this.lengthClockNoNecessary = lengthClockNoNecessary;
        this.lengthClockImmediate = lengthClockImmediate;
        this.lengthClockNoImmediate = lengthClockNoImmediate;
        this.timeDailyVLong = timeDailyVLong;
        this.timeDailyVTxt = timeDailyVTxt;
        this.timeWeeklyVLong = timeWeeklyVLong;
        this.timeWeeklyVTxt = timeWeeklyVTxt;
        this.monthV = monthV;
        this.yearV = yearV;
        this.isSendToServer = isSendToServer;
        this.timeZoneDevice = timeZoneDevice;
    }
}

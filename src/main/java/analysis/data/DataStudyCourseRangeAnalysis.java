/*
 * A serializable holder of statistics for one activity's course. It stores quality averages, sums
 * of solved tests, false tests, sheets and hours, and the hour sums as percentages. It also holds
 * ratios of the course's sums against all, public and private totals. The fields are public and
 * carry no logic, so whatever fills them fixes their units and scales, and toString prints them by
 * name.
 */
package analysis.data;

import java.io.Serializable;

/**
 * Serializable requires every field type to be serializable as well; all are primitives or String
 * now, so a new field of another type must keep that true.
 */
public final class DataStudyCourseRangeAnalysis implements Serializable {
    /**
     * Name and number together identify the activity the figures belong to, as in TableActivity.
     */
    public String nameActivity;
    public long numberActivity;
    public int isPublicOrPrivate;
    /**
     * The averages, counts, percentages and ratios are int, so any fractional value has to be
     * rounded or scaled before it is stored here.
     */
    public int averageQualityAllStudyCourse;
    public int averageQualityStudyTestCourse;
    public int averageQualityStudyDescriptionCourse;
    public int sumAllNumberSolvedTestCourse;
    public int sumAllNumberSolvedTestFalseCourse;
    public int sumAllNumberSheetCourse;
    /**
     * The three hour sums are long while their percent counterparts below are int.
     */
    public long sumAllHoursCourse;
    public long sumHoursTestCourse;
    public long sumHoursDescriptionCourse;
    /**
     * Each of these three percentages pairs with the hour sum of the same name above.
     */
    public int sumAllHoursCoursePercent;
    public int sumHoursTestCoursePercent;
    public int sumHoursDescriptionCoursePercent;
    /**
     * Every measure in this block comes in three forms, against all, public and private totals,
     * and each form is a separate int field.
     */
    public int ratioSumAllHoursCourseToAll;
    public int ratioSumAllHoursCourseToPublic;
    public int ratioSumAllHoursCourseToPrivate;
    public int ratioSumAllNumberSheetCourseToAll;
    public int ratioSumAllNumberSheetCourseToPublic;
    public int ratioSumAllNumberSheetCourseToPrivate;
    public int ratioSumAllNumberSolvedTestCourseToAll;
    public int ratioSumAllNumberSolvedTestCourseToPublic;
    public int ratioSumAllNumberSolvedTestCourseToPrivate;
    public int ratioSumAllNumberSolvedTestFalseCourseToAll;
    public int ratioSumAllNumberSolvedTestFalseCourseToPublic;
    public int ratioSumAllNumberSolvedTestFalseCourseToPrivate;

    @Override
    public final String toString() {
        // The last four entries, timeDailyVLong, timeWeeklyVLong, monthV and yearV, are written as
        // fixed text, so the output always shows 0 for them whatever the object holds.
        return "DataStudyCourseRangeAnalysis{" +
                "nameActivity='" + nameActivity + '\'' +
                ", numberActivity=" + numberActivity +
                ", isPublicOrPrivate=" + isPublicOrPrivate +
                ", averageQualityAllStudyCourse=" + averageQualityAllStudyCourse +
                ", averageQualityStudyTestCourse=" + averageQualityStudyTestCourse +
                ", averageQualityStudyDescriptionCourse=" + averageQualityStudyDescriptionCourse +
                ", sumAllNumberSolvedTestCourse=" + sumAllNumberSolvedTestCourse +
                ", sumAllNumberSolvedTestFalseCourse=" + sumAllNumberSolvedTestFalseCourse +
                ", sumAllNumberSheetCourse=" + sumAllNumberSheetCourse +
                ", sumAllHoursCourse=" + sumAllHoursCourse +
                ", sumHoursTestCourse=" + sumHoursTestCourse +
                ", sumHoursDescriptionCourse=" + sumHoursDescriptionCourse +
                ", sumAllHoursCoursePercent=" + sumAllHoursCoursePercent +
                ", sumHoursTestCoursePercent=" + sumHoursTestCoursePercent +
                ", sumHoursDescriptionCoursePercent=" + sumHoursDescriptionCoursePercent +
                ", ratioSumAllHoursCourseToAll=" + ratioSumAllHoursCourseToAll +
                ", ratioSumAllHoursCourseToPublic=" + ratioSumAllHoursCourseToPublic +
                ", ratioSumAllHoursCourseToPrivate=" + ratioSumAllHoursCourseToPrivate +
                ", ratioSumAllNumberSheetCourseToAll=" + ratioSumAllNumberSheetCourseToAll +
                ", ratioSumAllNumberSheetCourseToPublic=" + ratioSumAllNumberSheetCourseToPublic +
                ", ratioSumAllNumberSheetCourseToPrivate=" + ratioSumAllNumberSheetCourseToPrivate +
                ", ratioSumAllNumberSolvedTestCourseToAll=" + ratioSumAllNumberSolvedTestCourseToAll +
                ", ratioSumAllNumberSolvedTestCourseToPublic=" + ratioSumAllNumberSolvedTestCourseToPublic +
                ", ratioSumAllNumberSolvedTestCourseToPrivate=" + ratioSumAllNumberSolvedTestCourseToPrivate +
                ", ratioSumAllNumberSolvedTestFalseCourseToAll=" + ratioSumAllNumberSolvedTestFalseCourseToAll +
                ", ratioSumAllNumberSolvedTestFalseCourseToPublic=" + ratioSumAllNumberSolvedTestFalseCourseToPublic +
                ", ratioSumAllNumberSolvedTestFalseCourseToPrivate=" + ratioSumAllNumberSolvedTestFalseCourseToPrivate +
                ", timeDailyVLong=0" +
                ", timeWeeklyVLong=0" +
                ", monthV=0" +
                ", yearV=0" +
                '}';
    }
}

package app.model;

/**
 * One row of the TMS study queries (TmsDao getStudyBy...): the study totals of one activity,
 * under the names SummaryBuilder reads. Column to field: numberActivity = code,
 * isPublicOrPrivate = type (1 public, 2 private), lengthClockStudyTest/Description/All =
 * testHours/descriptionHours/studyHours (milliseconds), numberSolvedTest = solved,
 * numberSolvedTestFalse = unsolved, numberSheet = questions, averageQualityStudyTest/Description/All
 * = testQuality/descriptionQuality/problemQuality. The constructor takes the columns in the
 * readers' order (isPublicOrPrivate second).
 */
public final class DataRow {
    public long code;
    public int type;
    public long testHours;
    public long descriptionHours;
    public long studyHours;
    public int solved;
    public int unsolved;
    public int questions;
    public int testQuality;
    public int descriptionQuality;
    public int problemQuality;

    /**
     * Arguments follow the readers' column order. Swapping two long or two int arguments still
     * compiles and mixes up the totals.
     */
    public DataRow(long numberActivity, int isPublicOrPrivate, long lengthClockStudyTest, long lengthClockStudyDescription, long lengthClockStudyAll, int numberSolvedTest, int numberSolvedTestFalse, int numberSheet, int averageQualityStudyTest, int averageQualityStudyDescription, int averageQualityStudyAll) {
        this.code = numberActivity;
        this.type = isPublicOrPrivate;
        this.testHours = lengthClockStudyTest;
        this.descriptionHours = lengthClockStudyDescription;
        this.studyHours = lengthClockStudyAll;
        this.solved = numberSolvedTest;
        this.unsolved = numberSolvedTestFalse;
        this.questions = numberSheet;
        this.testQuality = averageQualityStudyTest;
        this.descriptionQuality = averageQualityStudyDescription;
        this.problemQuality = averageQualityStudyAll;
    }
}

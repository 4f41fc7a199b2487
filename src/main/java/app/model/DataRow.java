package app.model;

/**
 * One row of the TMS study queries (TmsDao getStudyBy...): the study totals of one activity.
 * The fields are the selected columns; the constructor takes isPublicOrPrivate second, as the
 * readers pass it.
 */
public final class DataRow {
    public long numberActivity;
    public int isPublicOrPrivate;
    public long lengthClockStudyTest;
    public long lengthClockStudyDescription;
    public long lengthClockStudyAll;
    public int numberSolvedTest;
    public int numberSolvedTestFalse;
    public int numberSheet;
    public int averageQualityStudyTest;
    public int averageQualityStudyDescription;
    public int averageQualityStudyAll;

    public DataRow(long numberActivity, int isPublicOrPrivate, long lengthClockStudyTest, long lengthClockStudyDescription, long lengthClockStudyAll, int numberSolvedTest, int numberSolvedTestFalse, int numberSheet, int averageQualityStudyTest, int averageQualityStudyDescription, int averageQualityStudyAll) {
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
    }
}

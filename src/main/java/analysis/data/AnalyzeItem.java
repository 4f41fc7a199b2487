package analysis.data;

import java.io.Serializable;
import java.util.List;

/**
 * The detailed study analysis of a period (SummaryBuilder fills it from the TMS study rows):
 * the totals over all activities, split into forward (public, isPublicOrPrivate 1) and backward
 * (private, any other value), and one DataStudyCourseRangeAnalysis per activity in courses.
 * Hours are milliseconds; qualities are mean scores times 100.
 */
public final class AnalyzeItem implements Serializable {
    public String name;
    public long id;
    public boolean selected;

    /**
     * All hours fields are milliseconds: 1.5 hours is 5,400,000.
     */
    public long studyHours;
    public long forwardStudyHours;
    public long backwardStudyHours;
    public long testHours;
    public long forwardTestHours;
    public long backwardTestHours;
    public long descriptionHours;
    public long forwardDescriptionHours;
    public long backwardDescriptionHours;

    /** Sheets (numberSheet), all solved tests (numberSolvedTest) and wrong ones (numberSolvedTestFalse). */
    public int questions;
    /**
     * Forward counts rows with isPublicOrPrivate 1; backward counts every other value.
     */
    public int forwardQuestions;
    public int backwardQuestions;
    public int solved;
    public int forwardSolved;
    public int backwardSolved;
    public int unsolved;
    public int forwardUnsolved;
    public int backwardUnsolved;

    /**
     * A mean score times 100 as an int: a mean of 3.75 is 375.
     */
    public int problemQuality;
    public int forwardProblemQuality;
    public int backwardProblemQuality;
    public int testQuality;
    public int forwardTestQuality;
    public int backwardTestQuality;
    public int descriptionQuality;
    public int forwardDescriptionQuality;
    public int backwardDescriptionQuality;

    /**
     * One entry per activity; if this is null, toString prints "null".
     */
    public List<DataStudyCourseRangeAnalysis> courses;

    /**
     * Only the totals are printed; the forward and backward splits and the qualities are left out.
     */
    @Override
    public String toString() {
        return "AnalyzeItem{name='" + name + '\'' + ", id=" + id + ", studyHours=" + studyHours
                + ", testHours=" + testHours + ", descriptionHours=" + descriptionHours
                + ", questions=" + questions + ", solved=" + solved + ", unsolved=" + unsolved
                + ", courses=" + courses + '}';
    }
}

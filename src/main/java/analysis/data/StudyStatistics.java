package analysis.data;

import java.io.Serializable;

/**
 * The study totals of a period (the general study analysis; StudyComparativeViewModel sums the
 * TMS study rows into it): study time in milliseconds overall, public (isPublicOrPrivate 1) and
 * private (2), each split into test and descriptive time, and the solved tests with the wrong
 * ones.
 */
public final class StudyStatistics implements Serializable {
    /**
     * Milliseconds, e.g. 90 minutes of study is 5,400,000.
     */
    public long totalStudy;
    public long totalPublic;
    public long totalPrivate;
    public long testWhole;
    public long descriptiveWhole;
    public long testPublic;
    public long descriptivePublic;
    public long testPrivate;
    public long descriptivePrivate;

    /**
     * Includes the wrong ones; wrongAllTests is a subset of this, not an addition to it.
     */
    public int allTests;
    public int wrongAllTests;
    public int publicTests;
    public int wrongPublicTests;
    public int privateTests;
    public int wrongPrivateTests;

    /**
     * The public and private splits are not printed.
     */
    @Override
    public String toString() {
        return "StudyStatistics{totalStudy=" + totalStudy + ", totalPublic=" + totalPublic
                + ", totalPrivate=" + totalPrivate + ", testWhole=" + testWhole
                + ", descriptiveWhole=" + descriptiveWhole + ", allTests=" + allTests
                + ", wrongAllTests=" + wrongAllTests + '}';
    }
}

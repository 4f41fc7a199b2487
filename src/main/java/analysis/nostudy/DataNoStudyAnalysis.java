/*
 * A serializable record of one activity's no-study hours: a total, four subtotals split into
 * immediate versus not immediate and necessary versus not necessary, four matching int percentages
 * and a ratio to all hours. Apart from toString, the class has no behaviour, so every value must
 * be set by the code that fills it.
 */
package analysis.nostudy;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and any change to
 * the fields changes it.
 */
public final class DataNoStudyAnalysis implements Serializable {
    public String nameActivity;
    public long numberActivity;
    /**
     * The hour sums are long fields that start at 0; nothing in this class keeps the subtotals
     * consistent with the total.
     */
    public long sumHoursActivityNoStudy = 0;
    public long sumHoursImmediateActivityNoStudy = 0;
    public long sumHoursNoImmediateActivityNoStudy = 0;
    public long sumHoursNecessaryActivityNoStudy = 0;
    public long sumHoursNoNecessaryActivityNoStudy = 0;

    /**
     * This class never derives the percentages from the hour sums; they stay 0 until they are
     * assigned.
     */
    public int sumHoursImmediateActivityNoStudyPercent = 0;
    public int sumHoursNoImmediateActivityNoStudyPercent = 0;
    public int sumHoursNecessaryActivityNoStudyPercent = 0;
    public int sumHoursNoNecessaryActivityNoStudyPercent = 0;
    /**
     * Unlike the other numbers it has no explicit initialiser, but as an int field it still
     * defaults to 0.
     */
    public int ratioSumHoursToAllHours;

    @Override
    public String toString() {
        return "DataNoStudyAnalysis{" +
                "nameActivity='" + nameActivity + '\'' +
                ", numberActivity=" + numberActivity +
                ", sumHoursActivityNoStudy=" + sumHoursActivityNoStudy +
                ", sumHoursImmediateActivityNoStudy=" + sumHoursImmediateActivityNoStudy +
                ", sumHoursNoImmediateActivityNoStudy=" + sumHoursNoImmediateActivityNoStudy +
                ", sumHoursNecessaryActivityNoStudy=" + sumHoursNecessaryActivityNoStudy +
                ", sumHoursNoNecessaryActivityNoStudy=" + sumHoursNoNecessaryActivityNoStudy +
                ", sumHoursImmediateActivityNoStudyPercent=" + sumHoursImmediateActivityNoStudyPercent +
                ", sumHoursNoImmediateActivityNoStudyPercent=" + sumHoursNoImmediateActivityNoStudyPercent +
                ", sumHoursNecessaryActivityNoStudyPercent=" + sumHoursNecessaryActivityNoStudyPercent +
                ", sumHoursNoNecessaryActivityNoStudyPercent=" + sumHoursNoNecessaryActivityNoStudyPercent +
                ", ratioSumHoursToAllHours=" + ratioSumHoursToAllHours +
                ", timeDailyVLong=0" +
                ", timeWeeklyVLong=0" +
                ", monthV=0" +
                ", yearV=0" +
                '}';
    }
}

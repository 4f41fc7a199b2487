/*
 * A serializable holder for one activity's no-study analysis: its name and number, five hour
 * totals that start at 0, and the list of DataNoStudyAnalysis entries, with a toString that prints
 * every field.
 */
package analysis.nostudy;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing fields changes it.
 */
public final class DataListNoStudiesAnalyseModel implements Serializable {
    public boolean isBooleanNameActivity;
    public String nameActivity;
    public long numberActivity;
    /**
     * Because the totals start at 0, a new object reports zero hours before any sums are added.
     */
    public long sumAllHours = 0;
    public long sumAllImmediateHours = 0;
    public long sumAllNecessaryHours = 0;
    public long sumAllNoImmediateHours = 0;
    public long sumAllNoNecessaryHours = 0;
    /**
     * This field has no initialiser, so it stays null until assigned, and toString then prints
     * "null".
     */
    public List<DataNoStudyAnalysis> dataNoStudyAnalyses;

    @Override
    public String toString() {
        return "DataListNoStudiesAnalyseModel{" +
                "isBooleanNameActivity=" + isBooleanNameActivity +
                ", nameActivity='" + nameActivity + '\'' +
                ", numberActivity=" + numberActivity +
                ", sumAllHours=" + sumAllHours +
                ", sumAllImmediateHours=" + sumAllImmediateHours +
                ", sumAllNecessaryHours=" + sumAllNecessaryHours +
                ", sumAllNoImmediateHours=" + sumAllNoImmediateHours +
                ", sumAllNoNecessaryHours=" + sumAllNoNecessaryHours +
                ", dataNoStudyAnalyses=" + dataNoStudyAnalyses +
                '}';
    }
}

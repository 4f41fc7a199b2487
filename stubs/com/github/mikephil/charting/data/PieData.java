// Small working replacement for MPAndroidChart's PieData (the library is not served by the registry): the data set a PieChart draws.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class PieData {
    /** The data sets; a pie draws the first one. */
    public final ArrayList<PieDataSet> dataSets = new ArrayList<>();

    public PieData(PieDataSet dataSet) {
        this.dataSets.add(dataSet);
    }

    /** Sets the text size of the values of every data set, in dp. */
    public void setValueTextSize(float size) {
        for (PieDataSet dataSet : this.dataSets) {
            dataSet.setValueTextSize(size);
        }
    }
}

// Small working replacement for MPAndroidChart's IPieDataSet (the library is not served by the registry): how the values of a pie data set are written.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.PercentFormatter;

public interface IPieDataSet {

    /**
     * Accepts only a PercentFormatter here.
     */
    void setValueFormatter(PercentFormatter formatter);

    void setValueTextColor(int color);

    void setValueTypeface(Typeface typeface);

    /** Text size of the values, in dp. */
    void setValueTextSize(float size);
}

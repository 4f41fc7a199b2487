// Small working replacement for MPAndroidChart's PercentFormatter (the library is not served by the registry): shows a value with one decimal and a percent sign.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {

    /** Formats a percentage, e.g. 25.04 as "25.0 %". */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.0").format(value) + " %";
    }
}

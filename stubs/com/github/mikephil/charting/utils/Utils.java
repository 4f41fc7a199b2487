// Small working replacement for MPAndroidChart's Utils (the library is not served by the registry): converts dp to pixels.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    /** Converts a length in dp to pixels with the display's density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

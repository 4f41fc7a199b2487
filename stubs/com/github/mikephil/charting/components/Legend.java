// Small working replacement for MPAndroidChart's Legend (the library is not served by the registry): where and how a PieChart lists its slices' colours and labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/**
 * Alignment and orientation are plain ints here, where the library uses enums.
 */
public class Legend {
    /** Values of {@link #horizontalAlignment}. */
    public static final int LEFT = 1;
    public static final int CENTER = 2;
    public static final int RIGHT = 3;
    /** Values of {@link #verticalAlignment} (and {@link #CENTER}). */
    public static final int TOP = 1;
    public static final int BOTTOM = 3;
    /** Values of {@link #orientation}. */
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    public boolean enabled = true;
    public int verticalAlignment = BOTTOM;
    public int horizontalAlignment = LEFT;
    public int orientation = HORIZONTAL;
    /** Whether the legend is drawn over the chart instead of beside it. */
    public boolean drawInside;
    /** Space between entries side by side, in dp. */
    public float xEntrySpace = 6f;
    /** Space between entries one under the other, in dp. */
    public float yEntrySpace;
    /** Distance from the top or bottom edge, in pixels. */
    public float yOffset = Utils.convertDpToPixel(3f);
}

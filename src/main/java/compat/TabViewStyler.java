package compat;

import android.widget.TextView;

/**
 * Styling of an analysis tab label that has just lost the selection (API 21+ callers): its
 * background was replaced, so the outline the view casts is worked out again from the new shape.
 */
public final class TabViewStyler {
    private TabViewStyler() {
    }

    /**
     * Call after the new background is set; invalidateOutline needs API 21.
     */
    public static void applyUnselectedStyle(TextView textView) {
        textView.invalidateOutline();
    }
}

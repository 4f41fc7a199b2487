package androidx.viewpager2.adapter;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

/**
 * R8 outlines (not part of androidx.viewpager2): b(text, span, start, flags, color) sets span on text from
 * start to its end and returns a ForegroundColorSpan of color for the caller to set; d(message, value)
 * joins a message and a number.
 */
public final class a_2 {
    private a_2() {
    }

    public static ForegroundColorSpan b(Spannable text, Object span, int start, int flags, int color) {
        // start must lie within 0..length or setSpan throws. With length 10 and start 4, the span
        // covers 4 to 10.
        text.setSpan(span, start, text.length(), flags);
        return new ForegroundColorSpan(color);
    }

    public static String d(String message, long value) {
        // Example: "Count: " and 5 give "Count: 5".
        return message + value;
    }
}

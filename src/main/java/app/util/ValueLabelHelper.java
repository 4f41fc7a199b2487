package app.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vellavan.curriculumplanning.R;

/**
 * Writes a count (tests, sheets) into a chart label the way Clock writes a duration: the number
 * large in color_text_2, the surrounding words small in color_text_1. The update is posted to
 * the view, like Clock's duration labels; a null view does nothing.
 */
public final class ValueLabelHelper {

    private ValueLabelHelper() {
    }

    /** The number, then a space and unit (nothing when unit is empty), in the two sizes given. */
    public static void setLabel(Context context, TextView textView, int value, String unit, float sizeBig, float sizeSmall) {
        if (textView == null) {
            return;
        }
        // The colors are read on the calling thread; only the text change waits for the view's
        // post.
        final int numberColor = ContextCompat.getColor(context, R.color.color_text_2);
        final int textColor = ContextCompat.getColor(context, R.color.color_text_1);
        textView.post(() -> {
            // Cleared first, so a later call replaces the text rather than adding to it.
            textView.setText("");
            textView.append(span(String.valueOf(value), sizeBig, numberColor));
            // A null or empty unit leaves only the number.
            if (unit != null && unit.length() > 0) {
                textView.append(span(" " + unit, sizeSmall, textColor));
            }
        });
    }

    /** The prefix (a label such as "Correct: ") followed by the number, as a legend line. */
    public static void setLabelWithUnit(Context context, TextView textView, int value, String prefix) {
        if (textView == null) {
            return;
        }
        final int numberColor = ContextCompat.getColor(context, R.color.color_text_2);
        final int textColor = ContextCompat.getColor(context, R.color.color_text_1);
        textView.post(() -> {
            textView.setText("");
            if (prefix != null && prefix.length() > 0) {
                // The sizes here are fixed at 0.8 and 1.2, unlike setLabel, which takes them as
                // parameters.
                textView.append(span(prefix + " ", 0.8f, textColor));
            }
            textView.append(span(String.valueOf(value), 1.2f, numberColor));
        });
    }

    /** setLabel under the name the study chart adapter calls. */
    public static void setValueLabel(Context context, TextView textView, int value, String unit, float sizeBig, float sizeSmall) {
        setLabel(context, textView, value, unit, sizeBig, sizeSmall);
    }

    /** setLabelWithUnit under the name the study chart adapter calls. */
    public static void setLabelText(Context context, TextView textView, int value, String prefix) {
        setLabelWithUnit(context, textView, value, prefix);
    }

    private static SpannableString span(String text, float size, int color) {
        SpannableString spannable = new SpannableString(text);
        // Both spans cover the whole piece, so each appended piece keeps its own size and color.
        spannable.setSpan(new RelativeSizeSpan(size), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}

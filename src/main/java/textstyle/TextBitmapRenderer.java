package textstyle;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Styled pieces of text: the whole text in one colour and at a size relative to the view's text
 * size, ready to be set or appended to a TextView. The spans are exclusive at both ends, so text
 * appended later keeps its own style.
 */
public final class TextBitmapRenderer {

    private TextBitmapRenderer() {
    }

    /**
     * context is not used. color must be a resolved colour int, not a resource id.
     */
    public static SpannableString styledText(Context context, String text, int color, float relativeSize) {
        SpannableString spannable = new SpannableString(text);
        // The size is relative: 1.5f on 16sp text draws it at 24sp.
        spannable.setSpan(new RelativeSizeSpan(relativeSize), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * This gives the same result as styledText.
     */
    public static SpannableString styled(Context context, String text, int color, float relativeSize) {
        return styledText(context, text, color, relativeSize);
    }

    /**
     * This gives the same result as styledText.
     */
    public static SpannableString createRelativeSizeText(Context context, String text, int color, float relativeSize) {
        return styledText(context, text, color, relativeSize);
    }
}

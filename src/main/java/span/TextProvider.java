package span;

import android.content.Context;
import android.text.SpannableString;

import textstyle.TextBitmapRenderer;

/**
 * Styled text pieces (one colour, relative size) under the name the alarm setup runnables use;
 * hands on to {@link TextBitmapRenderer#styledText}.
 */
public final class TextProvider {
    private TextProvider() {
    }

    /**
     * This is textstyle.TextBitmapRenderer, not the render or report class of that name; the
     * result comes back unchanged.
     */
    public static SpannableString styledText(Context context, String text, int color, float relativeSize) {
        return TextBitmapRenderer.styledText(context, text, color, relativeSize);
    }
}

package id;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Paints for the calendar's day numbers: anti-aliased, centred on the x they are drawn at, in the
 * given colour and typeface, and bold when asked (today's number).
 */
public final class PaintFactory {

    private PaintFactory() {
    }

    public static Paint createTextPaint(Context context, int color, Typeface typeface, boolean bold) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(typeface);
        // Centre alignment makes the x given to drawText the middle of the number, so one- and
        // two-digit days line up.
        paint.setTextAlign(Paint.Align.CENTER);
        // Fake bold thickens the strokes of any typeface, even one without a bold style.
        paint.setFakeBoldText(bold);
        return paint;
    }
}

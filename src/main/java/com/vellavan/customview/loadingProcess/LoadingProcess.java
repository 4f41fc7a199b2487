package com.vellavan.customview.loadingProcess;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round gauge: an outer ring filled with outsideFillColor and edged with outsideStrokeColor, ten
 * marks around it, an arc in progressColor from the top, clockwise, for the share of the level in
 * max, a thumb at the arc's end, and an inner disc in insideColor with the level written in the
 * middle. With the seek bar left open to the user ({@link #setSeekBarForUser(boolean)}) a touch or
 * drag around the ring sets the level and the listener hears it; levels set from code are not
 * reported.
 */
public class LoadingProcess extends View {

    /**
     * Told when a drag starts, each new level during it, and when it ends; a listener may take only
     * what it needs.
     */
    public interface Listener {
        /**
         * Empty defaults let a plain Listener handle only the events it cares about.
         */
        default void onLevelChanged(int value) {
        }

        default void onTrackingStarted() {
        }

        default void onTrackingStopped() {
        }
    }

    /** A listener that handles all three events. */
    public interface OnLevelChangeListener extends Listener {
        /**
         * Re-declaring the methods without bodies makes all three abstract again, so an
         * implementation must handle each one.
         */
        @Override
        void onLevelChanged(int value);

        @Override
        void onTrackingStarted();

        @Override
        void onTrackingStopped();
    }

    public int insideColor = 0xFFFFFFFF;
    public int outsideFillColor = 0xFFC5CAE9;
    public int outsideStrokeColor = 0xFF3949AB;
    public int markColor = 0xFF3949AB;
    public int thumbColor = 0xFF3949AB;
    public int progressColor = 0xFF3949AB;
    /** Colour of the level text in the lowest third of the range, the middle third and the top third. */
    public int textColor1 = 0xFF212121;
    public int textColor2 = 0xFF212121;
    public int textColor3 = 0xFF212121;
    /** Whether the top third uses textColor3; without it the top third keeps textColor2. */
    public boolean useTextColor3 = false;

    /**
     * Kept so that max >= 0 and 0 <= volume <= max; setMax, setVolume and moveTo all hold to this.
     */
    private int max = 100;
    private int volume = 0;
    private boolean seekBarForUser = true;
    private Listener listener;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public LoadingProcess(Context context) {
        this(context, null);
    }

    public LoadingProcess(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the six colours in the order inside, outside fill, outside stroke, mark, thumb, progress. */
    public void setColor(int inside, int outsideFill, int outsideStroke, int mark, int thumb, int progress) {
        insideColor = inside;
        outsideFillColor = outsideFill;
        outsideStrokeColor = outsideStroke;
        markColor = mark;
        thumbColor = thumb;
        progressColor = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(0, max);
        if (volume > this.max) {
            volume = this.max;
        }
        invalidate();
    }

    public int getVolume() {
        return volume;
    }

    /** Shows level value (clamped to 0..max) without telling the listener. */
    public void setVolume(int value) {
        volume = Math.max(0, Math.min(max, value));
        invalidate();
    }

    /** Whether the user may set the level by touch; when false the gauge only shows it. */
    public void setSeekBarForUser(boolean enabled) {
        seekBarForUser = enabled;
    }

    public void setOnSeekBarChangeListener(Listener listener) {
        this.listener = listener;
    }

    private float ringWidth() {
        // An eighth of the smaller side, padding included: a 400 x 300 view gives 37.5.
        return Math.min(getWidth(), getHeight()) / 8f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float ring = ringWidth();
        // For size 400 and ring 50: outer 187.5, middle 162.5, inner 137.5. The ring/4 left
        // outside outer holds half the edge stroke (ring/8 wide). The thumb, radius ring/2 on
        // middle, reaches out to exactly outer.
        float outer = size / 2 - ring / 4;
        float middle = outer - ring / 2;
        float inner = outer - ring;

        fillPaint.setColor(outsideFillColor);
        canvas.drawCircle(cx, cy, outer, fillPaint);
        strokePaint.setStrokeWidth(ring / 8);
        strokePaint.setColor(outsideStrokeColor);
        canvas.drawCircle(cx, cy, outer, strokePaint);

        strokePaint.setColor(markColor);
        for (int i = 0; i < 10; i++) {
            // Ten marks 36 degrees apart. The -90 puts the first mark at the top, since y grows
            // downward on screen and angles turn clockwise.
            double angle = Math.toRadians(i * 36 - 90);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + cos * (outer - ring / 4), cy + sin * (outer - ring / 4), cx + cos * outer, cy + sin * outer, strokePaint);
        }

        // A volume of 25 with max 100 gives a 90 degree arc ending at three o'clock. With max 0 no
        // arc is drawn and nothing is divided by zero.
        float sweep = max == 0 ? 0f : 360f * volume / max;
        strokePaint.setStrokeWidth(ring / 2);
        strokePaint.setColor(progressColor);
        arcBounds.set(cx - middle, cy - middle, cx + middle, cy + middle);
        canvas.drawArc(arcBounds, -90f, sweep, false, strokePaint);

        double end = Math.toRadians(sweep - 90);
        fillPaint.setColor(thumbColor);
        canvas.drawCircle(cx + (float) Math.cos(end) * middle, cy + (float) Math.sin(end) * middle, ring / 2, fillPaint);

        fillPaint.setColor(insideColor);
        canvas.drawCircle(cx, cy, inner, fillPaint);

        textPaint.setTextSize(inner / 2);
        textPaint.setColor(textColorFor(volume));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The baseline moves down by half of ascent plus descent, so the digits are centred on cy
        // rather than sitting above it.
        canvas.drawText(String.valueOf(volume), cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    /**
     * The thirds are compared by multiplying, not dividing, so nothing is rounded. For max 100,
     * levels 0 to 33 take textColor1, 34 to 66 take textColor2, and 67 to 100 take textColor3 (or
     * textColor2). With max 0 the level is 0 and takes textColor1.
     */
    private int textColorFor(int value) {
        if (max == 0 || value * 3 < max) {
            return textColor1;
        }
        if (value * 3 < max * 2 || !useTextColor3) {
            return textColor2;
        }
        return textColor3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining ACTION_DOWN means no further events of that gesture arrive here.
        if (!seekBarForUser || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag around the ring.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onTrackingStarted();
                }
                moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Unlike a move, the lifting event does not set the level; the level from the last
                // move stands.
                if (listener != null) {
                    listener.onTrackingStopped();
                }
                return true;
            default:
                return true;
        }
    }

    /** The level at the touch's angle around the centre, clockwise from the top. */
    private void moveTo(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // atan2 counts clockwise from three o'clock on screen. Adding 90 makes the top 0 and gives
        // -90..270; the negatives are then wrapped into 270..360. A touch left of the centre gives
        // 180 + 90 = 270 degrees, which is 75 of 100.
        double degrees = Math.toDegrees(Math.atan2(y - cy, x - cx)) + 90;
        if (degrees < 0) {
            degrees += 360;
        }
        // Rounding turns a touch just left of the top into max; the clamp keeps the level in
        // range.
        int level = (int) Math.round(degrees / 360 * max);
        level = Math.max(0, Math.min(max, level));
        // The listener hears only real changes, not every move.
        if (level != volume) {
            volume = level;
            invalidate();
            if (listener != null) {
                listener.onLevelChanged(level);
            }
        }
    }
}

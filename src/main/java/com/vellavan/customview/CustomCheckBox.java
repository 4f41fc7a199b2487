package com.vellavan.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.vellavan.curriculumplanning.R;

import checkbox.listeners.CheckBoxClickListener;
import checkbox.listeners.InvalidateRunnable;

/**
 * Round-cornered check box: an outlined box when unchecked, a filled box with a tick when checked.
 * A tap toggles it with its animation ({@link CheckBoxClickListener}: the box fades between its
 * colours and dips in size, then the tick is drawn); a list that sets a click listener of its own
 * replaces that and sets the state with {@link #setChecked(boolean)}.
 */
public class CustomCheckBox extends View implements Checkable {

    private boolean checked;

    /** Whether the tick is drawn; hidden while the tap animation runs. */
    public boolean tickVisible = true;
    /** The share of the tick drawn, 0 to 1; it grows frame by frame from 0 after a tap. */
    public float drawProgress = 1.0f;
    public int animationDuration = 300;
    /** The share of the inside still in ringColor: 1 unchecked, 0 checked. */
    public float colorProgress = 1.0f;
    /** The box's size against its full size during the tap animation. */
    public float scale = 1.0f;
    /** The box's colour now. */
    public int customColor;
    public final int checkedColor;
    /** The inside of an unchecked box, where the checking fade starts. */
    public final int ringColor;
    /** The box of an unchecked box, where the unchecking fade ends. */
    public final int backColor;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path tick = new Path();
    private final Path drawnTick = new Path();

    public CustomCheckBox(Context context) {
        this(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedColor = ContextCompat.getColor(context, R.color.color_shape_button_select);
        ringColor = ContextCompat.getColor(context, R.color.color_text_on_button);
        backColor = ContextCompat.getColor(context, R.color.color_shape_un_select);
        customColor = backColor;
        boxPaint.setStyle(Paint.Style.FILL);
        float density = getResources().getDisplayMetrics().density;
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2.5f * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setColor(ContextCompat.getColor(context, R.color.color_text_on_button));
        // The default tap behaviour; a later setOnClickListener replaces it.
        setOnClickListener(new CheckBoxClickListener(this));
    }

    /** The colour ratio of the way from start to end: 0 gives start, 1 gives end. */
    public static int blendColors(float ratio, int start, int end) {
        // No clamping, so ratio is expected in 0..1. With ratio 0.25, a red going from 200 to 40
        // gives 200*0.75 + 40*0.25 = 160; each channel is truncated.
        float inverse = 1.0f - ratio;
        return Color.argb(
                (int) (Color.alpha(start) * inverse + Color.alpha(end) * ratio),
                (int) (Color.red(start) * inverse + Color.red(end) * ratio),
                (int) (Color.green(start) * inverse + Color.green(end) * ratio),
                (int) (Color.blue(start) * inverse + Color.blue(end) * ratio));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same state does nothing. A change jumps straight to the final look with no
        // animation, overriding any that is running.
        if (this.checked != checked) {
            this.checked = checked;
            tickVisible = true;
            drawProgress = 1.0f;
            colorProgress = checked ? 0.0f : 1.0f;
            scale = 1.0f;
            customColor = checked ? checkedColor : backColor;
            refreshDrawableState();
            invalidate();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp within what the parent allows: 48 px at density 2.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At density 2 in a 48 px view with no padding: inset 4, side 40, box from 4 to 44.
        float inset = 2 * getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float side = Math.min(width, height) - 2 * inset;
        // Nothing is drawn when padding and inset leave no room.
        if (side <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - side) / 2;
        float top = getPaddingTop() + (height - side) / 2;
        float centerX = left + side / 2;
        float centerY = top + side / 2;
        // The box, at its animated size and colour.
        float half = side / 2 * scale;
        box.set(centerX - half, centerY - half, centerX + half, centerY + half);
        boxPaint.setColor(customColor);
        // The corner radius follows the full side, not the scaled one: side 40 gives 8.
        canvas.drawRoundRect(box, side / 5, side / 5, boxPaint);
        // The inside, one stroke in from the box, shrinks away as the box is checked.
        half = (side / 2 - inset) * colorProgress;
        if (half > 0) {
            box.set(centerX - half, centerY - half, centerX + half, centerY + half);
            boxPaint.setColor(ringColor);
            canvas.drawRoundRect(box, side / 5 * colorProgress, side / 5 * colorProgress, boxPaint);
        }
        if (checked && tickVisible) {
            tick.reset();
            // Tick corners are shares of the side, so the tick scales with the box.
            tick.moveTo(left + side * 0.22f, top + side * 0.52f);
            tick.lineTo(left + side * 0.42f, top + side * 0.72f);
            tick.lineTo(left + side * 0.78f, top + side * 0.30f);
            if (drawProgress < 1.0f) {
                // The tick grows a tenth a frame until it is whole.
                drawProgress = Math.min(1.0f, drawProgress + 0.1f);
                // Each draw advances the tick and asks for another draw 10 ms later; starting from
                // 0 it is whole after ten draws.
                postDelayed(new InvalidateRunnable(this), 10);
            }
            PathMeasure measure = new PathMeasure(tick, false);
            drawnTick.reset();
            // Only the first drawProgress share of the tick's length is drawn.
            measure.getSegment(0, measure.getLength() * drawProgress, drawnTick, true);
            canvas.drawPath(drawnTick, tickPaint);
        }
    }
}

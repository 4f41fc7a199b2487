package com.vellavan.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.vellavan.curriculumplanning.R;

/**
 * Round-cornered check box: an outlined box when unchecked, a filled box with a tick when checked.
 * Its state changes only through {@link #setChecked(boolean)} or {@link #toggle()}: the lists that
 * use it keep the selection in their items and set the box from there, so a tap is handled only by
 * a click listener the list sets (without one the tap goes on to the row under the box).
 */
public class CustomCheckBox extends View implements Checkable {

    private boolean checked;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path tick = new Path();
    private final int checkedColor;
    private final int uncheckedColor;

    public CustomCheckBox(Context context) {
        this(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedColor = ContextCompat.getColor(context, R.color.color_shape_button_select);
        uncheckedColor = ContextCompat.getColor(context, R.color.color_shape_un_select);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStrokeWidth(2 * density);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2.5f * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setColor(ContextCompat.getColor(context, R.color.color_text_on_button));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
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
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = boxPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float side = Math.min(width, height) - 2 * inset;
        if (side <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - side) / 2;
        float top = getPaddingTop() + (height - side) / 2;
        box.set(left, top, left + side, top + side);
        float radius = side / 5;
        if (checked) {
            boxPaint.setStyle(Paint.Style.FILL);
            boxPaint.setColor(checkedColor);
            canvas.drawRoundRect(box, radius, radius, boxPaint);
            tick.reset();
            tick.moveTo(left + side * 0.22f, top + side * 0.52f);
            tick.lineTo(left + side * 0.42f, top + side * 0.72f);
            tick.lineTo(left + side * 0.78f, top + side * 0.30f);
            canvas.drawPath(tick, tickPaint);
        } else {
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setColor(uncheckedColor);
            canvas.drawRoundRect(box, radius, radius, boxPaint);
        }
    }
}

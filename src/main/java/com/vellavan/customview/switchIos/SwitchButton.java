package com.vellavan.customview.switchIos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.vellavan.curriculumplanning.R;

/**
 * On/off switch drawn as a rounded track with a round knob, the knob on the end side and the track
 * coloured while on. A tap flips it and tells the listener; {@link #setChecked(boolean)} from code
 * only changes what is shown, so binding a row to its stored state does not report a change.
 */
public class SwitchButton extends View implements Checkable {

    /** Told the new state each time the user flips the switch. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int onColor;
    private final int offColor;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        onColor = ContextCompat.getColor(context, R.color.color_shape_button_select);
        offColor = ContextCompat.getColor(context, R.color.color_divider);
        knobPaint.setColor(ContextCompat.getColor(context, R.color.color_text_on_button));
        // Clickable, so a tap reaches performClick even when no click listener is set.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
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
    public boolean performClick() {
        // Toggles before super.performClick, so click listeners and the accessibility event
        // already see the new state.
        toggle();
        boolean handled = super.performClick();
        if (onCheckedChangeListener != null) {
            // Only taps and performClick calls reach this listener; setChecked and toggle from
            // code never do.
            onCheckedChangeListener.onCheckedChanged(checked);
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size is 48 x 28 dp (96 x 56 px at density 2); resolveSize still honours an exact
        // or maximum size from the parent.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        if (right - left <= 0 || height <= 0) {
            return;
        }
        track.set(left, top, right, bottom);
        trackPaint.setColor(checked ? onColor : offColor);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(track, height / 2, height / 2, trackPaint);
        // The knob radius is 0.4 of the height, leaving a margin: height 56 gives radius 22.4 and
        // a 5.6 px ring.
        float knobRadius = height / 2 - height / 10;
        // "On" puts the knob at the end side, which is the left in a right-to-left layout.
        boolean atRight = checked != (getLayoutDirection() == LAYOUT_DIRECTION_RTL);
        // The knob centre sits half a height in from the track end, so it is concentric with the
        // rounded cap.
        float knobX = atRight ? right - height / 2 : left + height / 2;
        canvas.drawCircle(knobX, top + height / 2, knobRadius, knobPaint);
    }
}

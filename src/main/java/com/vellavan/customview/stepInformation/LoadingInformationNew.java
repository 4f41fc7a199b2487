package com.vellavan.customview.stepInformation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.vellavan.curriculumplanning.R;

/**
 * Step bar of a wizard: one dot per step, joined by a line, with the steps up to the current one
 * (counted from 1) filled and the current one larger. A current step past the last one shows all
 * steps done; one below 1 shows none.
 */
public class LoadingInformationNew extends View {

    private int stepCount = 1;
    private int stepNumber = 1;

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingInformationNew(Context context) {
        this(context, null);
    }

    public LoadingInformationNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        donePaint.setColor(ContextCompat.getColor(context, R.color.color_shape_button_select));
        donePaint.setStrokeWidth(2 * density);
        todoPaint.setColor(ContextCompat.getColor(context, R.color.color_shape_un_select));
        todoPaint.setStrokeWidth(2 * density);
    }

    /** Sets the number of steps and the current step. */
    public void setStepState(int count, int current) {
        // At least one step, which keeps the divisions in onDraw off zero; a count of 0 draws one
        // dot.
        stepCount = Math.max(1, count);
        stepNumber = current;
        invalidate();
    }

    /** The same as {@link #setStepState(int, int)}, under the name some screens use. */
    public void setupSteps(int count, int current) {
        setStepState(count, current);
    }

    /** The same as {@link #setStepState(int, int)}, under the name some screens use. */
    public void updateSteps(int count, int current) {
        setStepState(count, current);
    }

    /** Moves the current step, keeping the number of steps. */
    public void setStepNumber(int current) {
        stepNumber = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Radius is at most a quarter of a cell and of the height, so even the current dot at 1.5
        // times fits in both. Example: width 400, height 40 and four steps give radius min(10, 25)
        // = 10.
        float radius = Math.min(height / 4, width / (stepCount * 4f));
        float spacing = width / stepCount;
        float centerY = getPaddingTop() + height / 2;
        // Steps run from the start side; in a right-to-left layout that is the right.
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int step = 1; step <= stepCount; step++) {
            // Dots sit at cell centres: spacing 100 puts step 1 at 50 and step 4 at 350.
            float offset = spacing * (step - 0.5f);
            float x = rtl ? getWidth() - getPaddingRight() - offset : getPaddingLeft() + offset;
            if (step < stepCount) {
                float next = rtl ? x - spacing : x + spacing;
                // A segment is done only once the step after it is reached. Lines are drawn before
                // dots, so each dot covers the line ends.
                canvas.drawLine(x, centerY, next, centerY, step < stepNumber ? donePaint : todoPaint);
            }
            Paint paint = step <= stepNumber ? donePaint : todoPaint;
            canvas.drawCircle(x, centerY, step == stepNumber ? radius * 1.5f : radius, paint);
        }
    }
}

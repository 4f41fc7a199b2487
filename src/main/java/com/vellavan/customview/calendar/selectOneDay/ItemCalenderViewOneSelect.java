/*
 * Draws one month as a grid of day numbers, seven columns wide, and passes a tapped day's
 * timeMillis to dayListener. onMeasure must run before drawing, because it derives cellWidth,
 * cellHeight, cornerRadius and the text sizes from the width, and onDraw and onTouchEvent both
 * read them. Each day is placed by a running column counter that starts at the first record's
 * minute value and moves to a new row after seven. In mode 1 columns run right to left; otherwise
 * they run left to right, and taps are handled only in mode 2. The day whose timeMillis matches
 * selection.startMillis gets a filled rounded background.
 */
package com.vellavan.customview.calendar.selectOneDay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import date.TimeRecord;

import app.calendar.SelectionState;

import app.ui.util.TextBitmapRenderer;

import com.vellavan.curriculumplanning.R;

import id.PaintFactory;

import java.util.List;

import calendar.DayClickListener;

public class ItemCalenderViewOneSelect extends View
{
    public Typeface typeface;
    public Paint defaultPaint;
    public DayClickListener dayListener;
    public float cornerRadius = 0;
    public int selectedColor, todayColor;
    public int unselectedTextColor;
    /**
     * mode is read from TextBitmapRenderer.calendarMode when the view is created, before the
     * constructor body runs. The font choice and every draw and touch branch depend on it, so
     * changing it later does not change the typeface.
     */
    public int mode = TextBitmapRenderer.calendarMode;
    public int selectedTextColor;
    public Paint unselectedPaint;
    public Paint todayPaint;
    public Paint selectedPaint;
    public Paint accentPaint;
    public Paint backgroundPaint;
    /**
     * days and selection must be set before the first draw. onDraw reads days.get(0) and
     * selection.position with no checks, so an empty list throws IndexOutOfBoundsException.
     */
    public List<TimeRecord> days;
    public SelectionState selection;
    /**
     * Compared for equality with each record's timeMillis to choose todayPaint; while it is 0,
     * only a record whose timeMillis is 0 would match.
     */
    public long todayDay = 0;

    /**
     * viewWidth, cellWidth and cellHeight are written only by onMeasure and read by onDraw and
     * onTouchEvent; they stay 0 until the first measure pass.
     */
    public int viewWidth;
    public float cellWidth;
    public float cellHeight;


    public ItemCalenderViewOneSelect(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        getResources();

        selectedColor = z.b_2.b(getContext(), R.color.color_shape_button_select);
        todayColor = z.b_2.b(getContext(), R.color.color_txt_number_today);
        unselectedTextColor = z.b_2.b(getContext(), R.color.color_shape_un_select);
        unselectedTextColor = z.b_2.b(getContext(), R.color.color_text_day_un_select);
        selectedTextColor = z.b_2.b(getContext(), R.color.color_txt_day_select);
        defaultPaint = new Paint();

        // Mode 1 uses a different bundled font from all other modes; all four text paints built
        // below share this typeface.
        if (mode == 1) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/font_iran_light.ttf");
        } else {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/en-medium.ttf");
        }

        // No text size is set here; onMeasure sets the sizes from the measured height.
        unselectedPaint = PaintFactory.createTextPaint(getContext(), unselectedTextColor, typeface, false); // un_select
        todayPaint = PaintFactory.createTextPaint(getContext(), todayColor, typeface, true); // today day
        selectedPaint = PaintFactory.createTextPaint(getContext(), selectedTextColor, typeface, false); // select one day
        accentPaint = PaintFactory.createTextPaint(getContext(), selectedTextColor, typeface, false); // select

        // Fills the rounded rectangle drawn behind the selected day, in selectedColor.
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(selectedColor);

    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // mode 1 lays the days out from right to left
        if (mode == 1)
        {
            final List<TimeRecord> tmpDays = days;

            // Row centre starts half a cell height down from the top padding.
            float y = getPaddingTop() + (cellHeight / 2);

            // The first record's minute field is the column of the first day, so the leading cells
            // of the first row stay empty; a value of 3 puts the first day in the fourth column.
            int dates_of_day = days.get(0).minute;


            for (int i = 0; i < tmpDays.size(); i++)
            {
                final TimeRecord day = tmpDays.get(i);
                // Centre of column c measured from the right edge. With width 700, no padding and
                // cellWidth 100, column 0 gives 700 - 50 = 650 and column 6 gives 700 - 650 = 50;
                // the left padding is added when drawing.
                final float x = viewWidth - getPaddingLeft() - getPaddingRight() - cellWidth / 2 * (dates_of_day * 2 + 1);
                String text = day.hour + "";

                Paint tmpPaint = defaultPaint;

                // Cell bounds for the selection background, shifted by the left padding like the
                // text.
                float xc1 = (x - cellWidth / 2) + getPaddingLeft();
                float yc1 = y - cellHeight / 2;
                float xc2 = (x + cellWidth / 2) + getPaddingLeft();
                float yc2 = y + cellHeight / 2;


                // Position 0 draws every day unselected, and position 1 highlights the start day
                // and colours today. Any other value leaves the plain defaultPaint.
                switch (selection.position)
                {
                    case 0:
                        tmpPaint = unselectedPaint;
                        break;

                    case 1:
                        // The break inside this block skips the today check, so a selected day
                        // that is also today keeps selectedPaint.
                        if (selection.startMillis == tmpDays.get(i).timeMillis)
                        {
                            RectF rectf = new RectF(xc1, yc1, xc2, yc2);
                            // Eight values, an x and a y radius for each of the four corners, all
                            // equal here.
                            float[] radii = new float[8];
                            radii[0] = cornerRadius;
                            radii[1] = cornerRadius;
                            radii[2] = cornerRadius;
                            radii[3] = cornerRadius;
                            radii[4] = cornerRadius;
                            radii[5] = cornerRadius;
                            radii[6] = cornerRadius;
                            radii[7] = cornerRadius;
                            Path path = new Path();
                            path.addRoundRect(rectf, radii, Path.Direction.CW);
                            canvas.drawPath(path, backgroundPaint);
                            tmpPaint = selectedPaint;
                            break;
                        }


                        if (todayDay == tmpDays.get(i).timeMillis)
                        {
                            tmpPaint = todayPaint;
                        } else
                        {
                            tmpPaint = unselectedPaint;
                        }
                        break;
                }


                Rect bounds = new Rect();

                tmpPaint.getTextBounds(text, 0, text.length(), bounds);

                // exactCenterY of the text bounds is measured from the baseline, so subtracting it
                // shifts the baseline until the glyphs' vertical centre sits on the row centre y.
                canvas.drawText(text, x + getPaddingLeft(), y - bounds.exactCenterY(), tmpPaint);
                dates_of_day++;
                if (dates_of_day == 7)
                {
                    // Rows are cellHeight apart plus a 5 pixel gap; the touch mapping and the
                    // height in onMeasure use the same spacing.
                    y = cellHeight + 5 + y;
                    dates_of_day = 0;
                }


            }


        } else
        {
            final List<TimeRecord> tmpDays = days;

            float y = getPaddingTop() + (cellHeight / 2);

            int dates_of_day = days.get(0).minute;


            for (int i = 0; i < tmpDays.size(); i++)
            {
                final TimeRecord day = tmpDays.get(i);
                // Left-to-right centre: column c sits at cellWidth * (c + 0.5). With cellWidth
                // 100, column 0 is at 50 and column 6 at 650, before the left padding is added.
                final float x = cellWidth / 2 * (dates_of_day * 2 + 1);
                String text = day.hour + "";

                Paint tmpPaint = defaultPaint;

                float xc1 = (x - cellWidth / 2) + getPaddingLeft();
                float yc1 = y - cellHeight / 2;
                float xc2 = (x + cellWidth / 2) + getPaddingLeft();
                float yc2 = y + cellHeight / 2;


                switch (selection.position)
                {
                    case 0:
                        tmpPaint = unselectedPaint;
                        break;

                    case 1:
                        if (selection.startMillis == tmpDays.get(i).timeMillis)
                        {
                            RectF rectf = new RectF(xc1, yc1, xc2, yc2);
                            float[] radii = new float[8];
                            radii[0] = cornerRadius;
                            radii[1] = cornerRadius;
                            radii[2] = cornerRadius;
                            radii[3] = cornerRadius;
                            radii[4] = cornerRadius;
                            radii[5] = cornerRadius;
                            radii[6] = cornerRadius;
                            radii[7] = cornerRadius;
                            Path path = new Path();
                            path.addRoundRect(rectf, radii, Path.Direction.CW);
                            canvas.drawPath(path, backgroundPaint);
                            tmpPaint = selectedPaint;
                            break;
                        }


                        if (todayDay == tmpDays.get(i).timeMillis)
                        {
                            tmpPaint = todayPaint;
                        } else
                        {
                            tmpPaint = unselectedPaint;
                        }
                        break;
                }


                Rect bounds = new Rect();

                tmpPaint.getTextBounds(text, 0, text.length(), bounds);

                canvas.drawText(text, x + getPaddingLeft(), y - bounds.exactCenterY(), tmpPaint);
                dates_of_day++;
                if (dates_of_day == 7)
                {
                    y = cellHeight + 5 + y;
                    dates_of_day = 0;
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event)
    {
        if (mode == 1)
        {
            // Only a finger lift selects a day. Returning true for other actions, including
            // ACTION_DOWN, keeps the rest of the gesture coming to this view.
            if (event.getActionMasked() != MotionEvent.ACTION_UP)
            {
                return true;
            }

            final float x = event.getX();
            final float y = event.getY();

            // A y inside the 5 pixel gap below a row is ignored. With cellHeight 75, y 77 gives 77
            // % 80 = 77, which is greater than 75.
            if (y % (cellHeight + 5) > cellHeight)
            {
                return false;
            }

            // Reverses the drawing layout. On a 700-wide view with cellWidth 100 and cellHeight
            // 75, a tap at x 630, y 170 gives row 2 and column (700 - 630) / 100 = 0, the
            // rightmost cell.
            final int row = (int) (y / (cellHeight + 5));
            final int column = (int) ((viewWidth - x) / cellWidth);
            // Subtracting the first day's column offset turns the grid cell into a list index.
            // Cells before the first day give a negative index and trigger nothing.
            final int index = 7 * row + column - days.get(0).minute;

            // Taps past the last day are consumed without a callback.
            if (index >= days.size())
            {
                return true;
            }


            if (dayListener != null && index >= 0)
            {
                dayListener.onDayClick(days.get(index).timeMillis);
            }


            return true;
        } else
        {
            // In modes other than 1 and 2, every event is consumed and no day is reported.
            if (mode != 2 || event.getActionMasked() != MotionEvent.ACTION_UP)
            {
                return true;
            }

            final float x = event.getX();
            final float y = event.getY();

            if (y % (cellHeight + 5) > cellHeight)
            {
                return false;
            }

            final int row = (int) (y / (cellHeight + 5));
            // Columns count from the left here, matching the left-to-right drawing.
            final int column = (int) (x / cellWidth);
            final int index = 7 * row + column - days.get(0).minute;

            if (index >= days.size())
            {
                return true;
            }


            if (dayListener != null && index >= 0)
            {
                dayListener.onDayClick(days.get(index).timeMillis);
            }


            return true;
        }


    }


    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);


        // Integer division happens before widening, so width 700 gives 15, not 15.56.
        cornerRadius = viewWidth / 45;

        // Cell size is computed on every measure from the current width.
        // Seven equal columns inside the horizontal padding; height is three quarters of
        // width. With width 700 and no padding, cells are 100 by 75.
        cellWidth = (viewWidth - getPaddingLeft() - getPaddingRight()) / (float) 7;
        cellHeight = (float) (cellWidth * 3 * 0.25);



          /*
            this is for set line height rectangle number day
            and get calculate size in padding top and bottom
            for show
         */
        float h = (cellHeight * 6) + 25;
        // Six rows of cellHeight plus 25, which equals the five 5 pixel gaps between six rows,
        // plus a quarter cell and the vertical padding. With cellHeight 75 and no padding this
        // truncates 493.75 to 493.
        int viewHeight = getPaddingBottom() + getPaddingTop() + (int) (cellHeight / 4 + h);



        // Text sizes scale with the height: 493 gives about 40.4 for the normal paints and 40.9
        // for today.
        h = (float) (viewHeight * 0.082);
        unselectedPaint.setTextSize(h);


        todayPaint.setTextSize((float) (viewHeight * 0.083));

        selectedPaint.setTextSize(h);
        accentPaint.setTextSize(h);



        // Both sizes are passed as EXACTLY, so the parent's height constraint is ignored, and
        // super.onMeasure records them as the measured size, as onMeasure must.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));


    }
}

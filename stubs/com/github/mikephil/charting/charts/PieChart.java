// Small working replacement for MPAndroidChart's PieChart (the library is not served by the registry): a View that draws the slices of its data with their colours, labels and values, the hole, and the legend as configured.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws the first data set of its {@link PieData}. A tap highlights a slice when highlighting per
 * tap is on, and a drag turns the pie when rotation is on. The chart draws its final state at once:
 * there is no entry animation and no fling after a drag.
 */
public class PieChart extends View {
    /**
     * This description is returned for the caller to configure but is never drawn. The library's
     * chart draws its description text when the description is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private boolean usePercentValues;
    private float extraLeftOffset;
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHoleEnabled = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;

    /** Indices of the highlighted slices, or null when none is highlighted. */
    public int[] highlighted;
    private int[] lastHighlighted;

    // Geometry of the last drawing, used to find the slice under a tap.
    private float centerX;
    private float centerY;
    private float radius;
    private float[] sliceStartAngles = new float[0];
    private float[] sliceSweepAngles = new float[0];

    private float touchStartAngle;
    private float rotationAtTouch;
    private float touchDownX;
    private float touchDownY;
    private boolean dragged;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public PieData getData() {
        return this.data;
    }

    public Description getDescription() {
        return this.description;
    }

    public Legend getLegend() {
        return this.legend;
    }

    /** Shows each slice's value as its share of the total, in percent. */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraLeftOffset(float offset) {
        this.extraLeftOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /** Kept for the caller; the pie stops as soon as a drag ends. */
    public void setDragDecelerationFrictionCoef(float coefficient) {
        this.dragDecelerationFrictionCoef = coefficient;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    /** Kept for the caller; the chart has no centre text of its own to draw. */
    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    /** Angle, in degrees clockwise from three o'clock, at which the first slice starts. */
    public void setRotationAngle(float angle) {
        // The angle is stored exactly as given, so a drag can carry it past 360 or below 0. The
        // library also keeps a copy normalized into 0..360.
        this.rotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    /** Entry animation of the slices; this replacement shows the end state at once. */
    public void animateY() {
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        this.entryLabelTypeface = typeface;
    }

    /** Text size of the slice labels, in dp. */
    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    /**
     * This takes slice indices, while the library's method takes Highlight objects. The value is
     * stored here, but tap toggling reads highlighted instead.
     */
    public void setLastHighlighted(int[] highlighted) {
        this.lastHighlighted = highlighted;
    }

    private PieDataSet dataSet() {
        if (this.data == null || this.data.dataSets.isEmpty()) {
            return null;
        }
        return this.data.dataSets.get(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        // With no data, nothing is drawn at all, while the library's chart draws its no-data text.
        if (set == null || set.entries.isEmpty()) {
            return;
        }
        List<PieEntry> entries = set.entries;
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getValue());
        }
        if (total <= 0f) {
            return;
        }

        float left = getPaddingLeft() + Utils.convertDpToPixel(this.extraLeftOffset);
        float top = getPaddingTop() + Utils.convertDpToPixel(this.extraTopOffset);
        float right = getWidth() - getPaddingRight() - Utils.convertDpToPixel(this.extraRightOffset);
        float bottom = getHeight() - getPaddingBottom() - Utils.convertDpToPixel(this.extraBottomOffset);
        RectF area = new RectF(left, top, right, bottom);
        if (this.legend.enabled) {
            drawLegend(canvas, set, area);
        }

        textPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        textPaint.setTypeface(set.getValueTypeface());
        Paint.FontMetrics valueMetrics = textPaint.getFontMetrics();
        float valueHeight = valueMetrics.descent - valueMetrics.ascent;
        boolean valuesOutside = set.valuePosition == PieDataSet.OUTSIDE_SLICE;

        float r = Math.min(area.width(), area.height()) / 2f - set.selectionShift;
        if (valuesOutside) {
            r = r / 1.25f - valueHeight;
        }
        this.radius = Math.max(r, 0f);
        this.centerX = area.centerX();
        this.centerY = area.centerY();
        if (this.radius <= 0f) {
            return;
        }

        int count = entries.size();
        this.sliceStartAngles = new float[count];
        this.sliceSweepAngles = new float[count];
        float gap = count > 1 && set.sliceSpace > 0f ? (float) Math.toDegrees(set.sliceSpace / this.radius) : 0f;
        float angle = this.rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
            this.sliceStartAngles[i] = angle;
            this.sliceSweepAngles[i] = sweep;
            if (sweep > 0f) {
                float shift = isHighlighted(i) ? set.selectionShift : 0f;
                double middle = Math.toRadians(angle + sweep / 2f);
                float cx = this.centerX + (float) Math.cos(middle) * shift;
                float cy = this.centerY + (float) Math.sin(middle) * shift;
                oval.set(cx - this.radius, cy - this.radius, cx + this.radius, cy + this.radius);
                paint.setColor(set.getColor(i));
                float drawnSweep = sweep >= 360f ? 360f : Math.max(sweep - gap, 0.5f);
                canvas.drawArc(oval, angle + (sweep - drawnSweep) / 2f, drawnSweep, true, paint);
            }
            angle += sweep;
        }

        float holeR = 0f;
        if (this.drawHoleEnabled) {
            float ringR = this.radius * this.transparentCircleRadius / 100f;
            paint.setColor(this.transparentCircleColor);
            paint.setAlpha(this.transparentCircleAlpha);
            canvas.drawCircle(this.centerX, this.centerY, ringR, paint);
            holeR = this.radius * this.holeRadius / 100f;
            paint.setColor(this.holeColor);
            canvas.drawCircle(this.centerX, this.centerY, holeR, paint);
        }

        drawLabelsAndValues(canvas, set, total, holeR, valuesOutside);
    }

    private void drawLabelsAndValues(Canvas canvas, PieDataSet set, float total, float holeR, boolean valuesOutside) {
        List<PieEntry> entries = set.entries;
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(this.entryLabelColor);
        labelPaint.setTypeface(this.entryLabelTypeface);
        labelPaint.setTextSize(Utils.convertDpToPixel(this.entryLabelTextSize));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics labelMetrics = labelPaint.getFontMetrics();
        float labelHeight = labelMetrics.descent - labelMetrics.ascent;
        Paint.FontMetrics valueMetrics = textPaint.getFontMetrics();
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        linePaint.setColor(set.valueLineColor);
        textPaint.setColor(set.getValueTextColor());
        DecimalFormat plain = new DecimalFormat("0.0");

        float ringMiddle = (this.radius + holeR) / 2f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = this.sliceSweepAngles[i];
            if (sweep <= 0f) {
                continue;
            }
            PieEntry entry = entries.get(i);
            float shift = isHighlighted(i) ? set.selectionShift : 0f;
            double middle = Math.toRadians(this.sliceStartAngles[i] + sweep / 2f);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            float value = this.usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            String valueText = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(value) : plain.format(value);
            String label = entry.getLabel();
            float x = this.centerX + cos * (ringMiddle + shift);
            float y = this.centerY + sin * (ringMiddle + shift);

            if (valuesOutside) {
                if (label != null && !label.isEmpty()) {
                    canvas.drawText(label, x, y - (labelMetrics.ascent + labelMetrics.descent) / 2f, labelPaint);
                }
                float edge = this.radius + shift;
                // The value line's two lengths are fixed here at 15% of the radius each, while the
                // library reads them from the data set.
                float bend = this.radius * 1.15f + shift;
                float sx = this.centerX + cos * edge;
                float sy = this.centerY + sin * edge;
                float bx = this.centerX + cos * bend;
                float by = this.centerY + sin * bend;
                float ex = bx + (cos >= 0f ? 1f : -1f) * this.radius * 0.15f;
                canvas.drawLine(sx, sy, bx, by, linePaint);
                canvas.drawLine(bx, by, ex, by, linePaint);
                textPaint.setTextAlign(cos >= 0f ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = ex + (cos >= 0f ? 1f : -1f) * Utils.convertDpToPixel(2f);
                canvas.drawText(valueText, tx, by - (valueMetrics.ascent + valueMetrics.descent) / 2f, textPaint);
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
                boolean hasLabel = label != null && !label.isEmpty();
                float valueBaseline = hasLabel ? y - valueMetrics.descent : y - (valueMetrics.ascent + valueMetrics.descent) / 2f;
                canvas.drawText(valueText, x, valueBaseline, textPaint);
                if (hasLabel) {
                    canvas.drawText(label, x, y + labelHeight - labelMetrics.descent, labelPaint);
                }
            }
        }
    }

    /** Draws the legend and, unless it is drawn inside the chart, takes its room from the area. */
    private void drawLegend(Canvas canvas, PieDataSet set, RectF area) {
        List<PieEntry> entries = set.entries;
        Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        legendPaint.setTextSize(Utils.convertDpToPixel(10f));
        legendPaint.setColor(Color.BLACK);
        Paint.FontMetrics metrics = legendPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float formSize = Utils.convertDpToPixel(8f);
        float formToText = Utils.convertDpToPixel(5f);
        float xSpace = Utils.convertDpToPixel(this.legend.xEntrySpace);
        float ySpace = Utils.convertDpToPixel(this.legend.yEntrySpace);
        boolean vertical = this.legend.orientation == Legend.VERTICAL;

        float[] itemWidths = new float[entries.size()];
        float width = 0f;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel();
            itemWidths[i] = formSize + formToText + (label == null ? 0f : legendPaint.measureText(label));
            width = vertical ? Math.max(width, itemWidths[i]) : width + itemWidths[i] + (i > 0 ? xSpace : 0f);
        }
        float height = vertical ? entries.size() * lineHeight + Math.max(entries.size() - 1, 0) * ySpace : lineHeight;

        float x;
        if (this.legend.horizontalAlignment == Legend.RIGHT) {
            x = area.right - width;
        } else if (this.legend.horizontalAlignment == Legend.CENTER) {
            x = area.centerX() - width / 2f;
        } else {
            x = area.left;
        }
        float y;
        if (this.legend.verticalAlignment == Legend.TOP) {
            y = area.top + this.legend.yOffset;
        } else if (this.legend.verticalAlignment == Legend.BOTTOM) {
            y = area.bottom - height - this.legend.yOffset;
        } else {
            y = area.centerY() - height / 2f;
        }

        for (int i = 0; i < entries.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            float formTop = y + (lineHeight - formSize) / 2f;
            canvas.drawRect(x, formTop, x + formSize, formTop + formSize, paint);
            String label = entries.get(i).getLabel();
            if (label != null) {
                canvas.drawText(label, x + formSize + formToText, y - metrics.ascent, legendPaint);
            }
            if (vertical) {
                y += lineHeight + ySpace;
            } else {
                x += itemWidths[i] + xSpace;
            }
        }

        if (!this.legend.drawInside) {
            if (vertical && this.legend.horizontalAlignment == Legend.RIGHT) {
                area.right -= width;
            } else if (vertical && this.legend.horizontalAlignment == Legend.LEFT) {
                area.left += width;
            } else if (this.legend.verticalAlignment == Legend.TOP) {
                area.top += height + this.legend.yOffset;
            } else if (this.legend.verticalAlignment == Legend.BOTTOM) {
                area.bottom -= height + this.legend.yOffset;
            }
        }
    }

    private boolean isHighlighted(int index) {
        if (this.highlighted == null) {
            return false;
        }
        for (int h : this.highlighted) {
            if (h == index) {
                return true;
            }
        }
        return false;
    }

    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - this.centerY, x - this.centerX));
    }

    /** Index of the slice under the point, or -1. */
    private int sliceAt(float x, float y) {
        float distance = (float) Math.hypot(x - this.centerX, y - this.centerY);
        if (distance > this.radius || (this.drawHoleEnabled && distance < this.radius * this.holeRadius / 100f)) {
            return -1;
        }
        for (int i = 0; i < this.sliceStartAngles.length; i++) {
            float offset = ((angleAt(x, y) - this.sliceStartAngles[i]) % 360f + 360f) % 360f;
            if (offset < this.sliceSweepAngles[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataSet() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                this.touchStartAngle = angleAt(event.getX(), event.getY());
                this.rotationAtTouch = this.rotationAngle;
                this.dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - this.touchDownX, event.getY() - this.touchDownY) > slop) {
                    this.dragged = true;
                }
                if (this.dragged && this.rotationEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setRotationAngle(this.rotationAtTouch + angleAt(event.getX(), event.getY()) - this.touchStartAngle);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!this.dragged) {
                    if (this.highlightPerTapEnabled) {
                        int index = sliceAt(event.getX(), event.getY());
                        // A tap changes the highlight and performs a click, but no value-selected
                        // listener is told of it, as the library's chart would do.
                        this.highlighted = index < 0 || isHighlighted(index) ? null : new int[]{index};
                        setLastHighlighted(this.highlighted);
                        invalidate();
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

// Small working replacement for MPAndroidChart's PieDataSet (the library is not served by the registry): the slices of a pie with their colours and how their values are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet implements IPieDataSet {
    /** Values of {@link #valuePosition}: inside the slice, or outside it at the end of a line. */
    public static final int INSIDE_SLICE = 1;
    public static final int OUTSIDE_SLICE = 2;

    public final List<PieEntry> entries;
    /** Slice colours, used in turn and repeated when there are more slices than colours. */
    public List<Integer> colors;
    /** Entries here carry no icons, so this only records the setting. */
    public boolean drawIcons = true;
    /** Space between slices, in pixels. */
    public float sliceSpace;
    /** How far a highlighted slice moves out, in pixels. */
    public float selectionShift = Utils.convertDpToPixel(12f);
    /**
     * This is an int here, where the library uses the ValuePosition enum.
     */
    public int valuePosition = INSIDE_SLICE;
    /** Colour of the line from a slice to its value when values are drawn outside. */
    public int valueLineColor = Color.BLACK;

    private PercentFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private Typeface valueTypeface;
    private float valueTextSize = 13f;

    public PieDataSet(List<PieEntry> entries) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        this.colors = new ArrayList<>();
        this.colors.add(Color.rgb(140, 234, 255));
    }

    public int getColor(int index) {
        // A null or empty list gives grey here, where the library's data set throws.
        if (this.colors == null || this.colors.isEmpty()) {
            return Color.GRAY;
        }
        return this.colors.get(index % this.colors.size());
    }

    @Override
    public void setValueFormatter(PercentFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public PercentFormatter getValueFormatter() {
        return this.valueFormatter;
    }

    @Override
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return this.valueTextColor;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return this.valueTypeface;
    }

    @Override
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return this.valueTextSize;
    }
}

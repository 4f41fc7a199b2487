/*
 * Immutable value pairing a label list with an int chart type: equals and hashCode both use
 * exactly these two fields, so two models with equal lists and the same type are interchangeable
 * as map or set keys.
 */
package chart;

import java.util.List;

import mf.Intrinsics;

public final class ChartModel {
    public final List<String> listLabel;
    public final int typeChart;

    public ChartModel(List<String> listLabel, int typeChart) {
        this.listLabel = listLabel;
        this.typeChart = typeChart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChartModel)) return false;
        ChartModel model = (ChartModel) other;
        return Intrinsics.areEqual(this.listLabel, model.listLabel) && this.typeChart == model.typeChart;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields equals compares, as listLabel.hashCode() * 31 + typeChart,
        // so equal models hash alike.
        return listLabel.hashCode() * 31 + typeChart;
    }

    @Override
    public final String toString() {
        return "ChartModel(listLabel=" + listLabel + ", typeChart=" + typeChart + ")";
    }
}

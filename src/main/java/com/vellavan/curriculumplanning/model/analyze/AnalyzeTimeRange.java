package com.vellavan.curriculumplanning.model.analyze;

/**
 * The period an analysis covers; the screens switch on the ordinal (0 = daily, 1 = weekly,
 * 2 = monthly) and list the periods in this order.
 */
public enum AnalyzeTimeRange {
    /**
     * Reordering or inserting constants changes the ordinals the screens switch on.
     */
    DAILY,
    WEEKLY,
    MONTHLY
}

package com.vellavan.curriculumplanning.model.analyze;

/**
 * The kind of analysis shown: general (totals) or detailed (per activity), for study or no-study
 * activities. AnalyzeHomeFragment switches on the ordinal: 0 and 2 are general, 1 and 3 detailed.
 */
public enum AnalyzeStudyType {
    /**
     * Reordering or inserting constants changes the ordinals that AnalyzeHomeFragment switches on.
     */
    GENERAL_STUDY,
    DETAIL_STUDY,
    GENERAL_NO_STUDY,
    DETAIL_NO_STUDY
}

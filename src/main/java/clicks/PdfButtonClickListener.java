package clicks;

import android.view.View;

import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;

import app.export.callback.ExportListListener;
import app.export.callback.ListWithActivityListener;
import app.export.callback.RoutineTimeRangeListener;

/**
 * Click listener of the analysis screen's PDF button: "new PdfButtonClickListener(10, fragment)".
 * It starts the report of the shown period: the comparative view model loads the study totals,
 * then the export listener of the time range (day, week, month) loads the range analysis and
 * writes the PDF (SelectedTimePdf* → ReportTask).
 */
public final class PdfButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PdfButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be an AnalyzeHomeFragment, or the cast throws ClassCastException.
        AnalyzeHomeFragment fragment = (AnalyzeHomeFragment) this.target;
        // One offset serves as both start and end, so the report covers just the shown period.
        // Example: offset 2 loads the range 2..2.
        int offset = fragment.offset;
        // Ordinal 0 is days and 1 is weeks. Every other ordinal is treated as months.
        switch (fragment.currentAnalyzeType.ordinal()) {
            case 0:
                // The listener gets the same offsets, course and analyze type as the totals load,
                // so the PDF matches the period the totals were read for.
                fragment.analyseStudyComparativeViewModel.loadByDays(fragment.courseName, fragment.courseId, offset, offset,
                        new ExportListListener(offset, offset, fragment.courseId, fragment.M(),
                                fragment.analyseStudyRangeFromMainSaveViewModel, fragment.currentAnalyzeType, fragment.courseName));
                return;
            case 1:
                fragment.analyseStudyComparativeViewModel.loadByWeeks(fragment.courseName, fragment.courseId, offset, offset,
                        new ListWithActivityListener(offset, offset, fragment.courseId, fragment.M(),
                                fragment.analyseStudyRangeFromMainSaveViewModel, fragment.currentAnalyzeType, fragment.courseName));
                return;
            default:
                fragment.analyseStudyComparativeViewModel.loadByMonths(fragment.courseName, fragment.courseId, offset, offset,
                        new RoutineTimeRangeListener(offset, offset, fragment.courseId, fragment.M(),
                                fragment.analyseStudyRangeFromMainSaveViewModel, fragment.currentAnalyzeType, fragment.courseName));
        }
    }
}

/*
 * Last step of the month export. It holds the study statistics from the first load, and when the
 * AnalyzeItem from the second load arrives, it builds a title with AppUtils.getTimeSelectTitle
 * from the activity, firstValue and AnalyzeTimeRange. It then queues a ReportTask with the title,
 * list and item on BaseApplication.backgroundExecutor instead of running the report inside
 * onItemAt.
 */
package app.export.callback;

import android.app.Activity;

import app.callback.IndexedCallback;

import analysis.data.AnalyzeItem;

import analysis.data.StudyStatistics;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;

import app.support.AppUtils;

import app.task.ReportTask;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;

public final class SelectedTimePdfExecutor implements IndexedCallback<AnalyzeItem> {
    public final Activity activity;
    public final int firstValue;
    public final AnalyzeTimeRange pdfOptions;
    public final List<StudyStatistics> list;

    /**
     * secondValue is accepted but not stored, so only firstValue reaches the title. The list is
     * cast without being copied, so changes made later to the caller's list appear in the report.
     */
    public SelectedTimePdfExecutor(Activity activity, int firstValue, int secondValue, AnalyzeTimeRange analyzeTimeRange, List<? extends StudyStatistics> list) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.pdfOptions = analyzeTimeRange;
        this.list = (List<StudyStatistics>) list;
    }

    /**
     * The index is ignored, and every call queues one ReportTask.
     */
    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, AnalyzeItem analyzeItem) {
        AnalyzeItem analyzeItem2 = analyzeItem;
        AnalyzeTimeRange analyzeTimeRange = this.pdfOptions;
        Activity activity = this.activity;
        String titleForPdf = AppUtils.getTimeSelectTitle(activity, this.firstValue, analyzeTimeRange);
        BaseApplication.backgroundExecutor.execute(new ReportTask(activity, titleForPdf, list, analyzeItem2));

    }
}

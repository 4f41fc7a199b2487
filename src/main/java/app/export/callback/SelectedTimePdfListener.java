/*
 * Last step of the day export. The statistics list captured in the first step waits here until the
 * day-based AnalyzeItem arrives. Then AppUtils.getTimeSelectTitle makes a title from the activity,
 * firstValue and AnalyzeTimeRange, and a ReportTask with title, list and item is submitted to
 * BaseApplication.backgroundExecutor.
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

public final class SelectedTimePdfListener implements IndexedCallback<AnalyzeItem> {
    public final Activity activity;
    public final int firstValue;
    public final AnalyzeTimeRange pdfOptions;
    public final List<StudyStatistics> list;

    /**
     * Only firstValue is kept, and the second int is dropped. The list is stored by reference
     * through an unchecked cast to List<StudyStatistics>.
     */
    public SelectedTimePdfListener(Activity activity, int firstValue, int secondValue, AnalyzeTimeRange analyzeTimeRange, List<? extends StudyStatistics> list) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.pdfOptions = analyzeTimeRange;
        this.list = (List<StudyStatistics>) list;
    }

    /**
     * The index plays no part. Each delivery submits a separate ReportTask.
     */
    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, AnalyzeItem analyzeItem) {
        AnalyzeItem item = analyzeItem;
        AnalyzeTimeRange analyzeTimeRange = this.pdfOptions;
        Activity activity = this.activity;
        String title = AppUtils.getTimeSelectTitle(activity, this.firstValue, analyzeTimeRange);
        BaseApplication.backgroundExecutor.execute(new ReportTask(activity, title, list, item));
    }
}

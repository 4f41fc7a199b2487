/*
 * First step of a two-step export by weeks. When the list of study statistics arrives, it asks the
 * view model for a week-based load over the stored name, start time and hours. It passes that
 * result, with the list, to SelectedTimePdfTaskListener, which starts the report. The activity and
 * AnalyzeTimeRange are held only to be handed on.
 */
package app.export.callback;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.callback.IndexedCallback;

import analysis.data.StudyStatistics;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;

import rangestudy.StudyRangeFromMainSaveViewModel;

import java.util.List;

public final class ListWithActivityListener implements IndexedCallback<List<? extends StudyStatistics>> {
    public final Activity activity;
    public final int endHour;
    public final String name;
    public final AnalyzeTimeRange pdfOptions;
    public final long startTime;
    public final int startHour;
    public final StudyRangeFromMainSaveViewModel viewModel;

    public ListWithActivityListener(int startHour, int endHour, long startTime, FragmentActivity fragmentActivity, StudyRangeFromMainSaveViewModel viewModel,
                                    AnalyzeTimeRange analyzeTimeRange, String name) {
        this.viewModel = viewModel;
        this.name = name;
        this.startTime = startTime;
        this.startHour = startHour;
        this.endHour = endHour;
        this.activity = fragmentActivity;
        this.pdfOptions = analyzeTimeRange;
    }

    /**
     * The index is not read. Each call issues its own loadByWeeks, so two deliveries lead to two
     * reports.
     */
    @Override
    public final void onItemAt(int i, List<? extends StudyStatistics> list) {
        viewModel.loadByWeeks(name, startTime, startHour, endHour,
                new SelectedTimePdfTaskListener(activity, startHour, endHour, pdfOptions, list));
    }
}

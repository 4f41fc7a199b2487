/*
 * First step of a two-step export by days. Once a list of study statistics arrives, it asks the
 * view model to load day-based data for the stored name, start time and hour range. That second
 * result goes to SelectedTimePdfListener together with the list, and SelectedTimePdfListener
 * builds the report. The activity and AnalyzeTimeRange are only carried through to that second
 * step.
 */
package app.export.callback;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.callback.IndexedCallback;

import analysis.data.StudyStatistics;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;

import rangestudy.StudyRangeFromMainSaveViewModel;

import java.util.List;

public final class ExportListListener implements IndexedCallback<List<? extends StudyStatistics>> {
    public final Activity activity;
    public final int endHour;
    public final String name;
    public final AnalyzeTimeRange pdfOptions;
    public final long startTime;
    public final int startHour;
    public final StudyRangeFromMainSaveViewModel viewModel;

    /**
     * The view model and the name come last in the parameter list, but the two hours come first.
     */
    public ExportListListener(int startHour, int endHour, long startTime, FragmentActivity fragmentActivity, StudyRangeFromMainSaveViewModel studyRangeFromMainSaveViewModel, AnalyzeTimeRange analyzeTimeRange, String name) {
        this.viewModel = studyRangeFromMainSaveViewModel;
        this.name = name;
        this.startTime = startTime;
        this.startHour = startHour;
        this.endHour = endHour;
        this.activity = fragmentActivity;
        this.pdfOptions = analyzeTimeRange;
    }


    /**
     * The index is ignored. Every call starts a new loadByDays, so a repeated delivery starts a
     * second load and a second report.
     */
    @Override
    public final void onItemAt(int i, List<? extends StudyStatistics> list) {
        viewModel.loadByDays(name, startTime, startHour, endHour,
                new SelectedTimePdfListener(activity, startHour, endHour, pdfOptions, list));
    }
}

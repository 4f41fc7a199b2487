/*
 * Month-based step of the study export. When the list of study statistics arrives, it converts
 * both stored hours into TimeValue pairs with Clock.calculateOffset and asks the view model for a
 * month load over that window. SelectedTimePdfExecutor then joins the loaded item with the list
 * into a report.
 */
package app.export.callback;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.callback.IndexedCallback;

import analysis.data.StudyStatistics;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;

import rangestudy.StudyRangeFromMainSaveViewModel;

import app.time.TimeValue;

import app.util.Clock;

import java.util.List;

public final class RoutineTimeRangeListener implements IndexedCallback<List<? extends StudyStatistics>> {
    public final int startHour;
    public final int endHour;
    public final StudyRangeFromMainSaveViewModel viewModel;
    public final String name;
    public final long startTime;
    public final Activity activity;
    public final AnalyzeTimeRange pdfOptions;

    public RoutineTimeRangeListener(int startHour, int endHour, long startTime, FragmentActivity activity, StudyRangeFromMainSaveViewModel viewModel,
                                    AnalyzeTimeRange analyzeTimeRange, String name) {
        this.startHour = startHour;
        this.endHour = endHour;
        this.startTime = startTime;
        this.activity = activity;
        this.viewModel = viewModel;
        this.pdfOptions = analyzeTimeRange;
        this.name = name;
    }

    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, List<? extends StudyStatistics> list) {
        // Each hour is negated before it is passed to calculateOffset.
        TimeValue from = Clock.calculateOffset(-startHour);
        TimeValue to = Clock.calculateOffset(-endHour);
        // The two pairs fill the four int parameters of loadByMonths. The unconverted startHour
        // still goes to SelectedTimePdfExecutor, where it feeds the report title.
        viewModel.loadByMonths(
                name, startTime,
                from.first, from.second, to.first, to.second,
                new SelectedTimePdfExecutor(activity, startHour, endHour, pdfOptions, list));


    }
}

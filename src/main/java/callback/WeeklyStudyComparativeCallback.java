/*
 * Shows a week's study statistics through the daily callback's bind, using the activity, binding,
 * typeface, time range and counterEnd it was constructed with; the view model decides which week
 * the list covers.
 */
package callback;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.fragment.app.FragmentActivity;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;

import java.util.List;

import analysis.data.StudyStatistics;
import app.callback.IndexedCallback;
import app.ui.binding.AnalyzeHomeBinding;

/**
 * Shows the general study analysis of one week (AnalyzeHomeFragment, study tab); hands on to
 * {@link DailyStudyComparativeCallback#bind}.
 */
public final class WeeklyStudyComparativeCallback implements IndexedCallback<List<? extends StudyStatistics>> {
    public final Activity activity;
    public final AnalyzeHomeBinding binding;
    public final Typeface typeface;
    public final AnalyzeTimeRange timeRange;
    public final int counterEnd;
    public final int counterStart;

    public WeeklyStudyComparativeCallback(FragmentActivity activity, AnalyzeHomeBinding binding, Typeface typeface, AnalyzeTimeRange timeRange, int counterEnd, int counterStart) {
        this.activity = activity;
        this.binding = binding;
        this.typeface = typeface;
        this.timeRange = timeRange;
        this.counterEnd = counterEnd;
        this.counterStart = counterStart;
    }

    @Override
    public final void onItemAt(int mode, List<? extends StudyStatistics> statistics) {
        // counterStart is not among the arguments; bind builds the header title from counterEnd
        // and timeRange alone and returns early for any mode other than 1.
        DailyStudyComparativeCallback.bind(activity, binding, typeface, mode, statistics, timeRange, counterEnd);
    }
}

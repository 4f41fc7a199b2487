package callback;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;

import java.util.ArrayList;
import java.util.List;

import analysis.data.StudyStatistics;
import app.analysis.StudyChartAdapter;
import app.callback.IndexedCallback;
import app.support.AppUtils;
import app.ui.binding.AnalyzeHomeBinding;
import app.util.Clock;
import chart.ChartModel;
import collections.ListUtils;

/**
 * Shows the general study analysis of one day (AnalyzeHomeFragment, study tab): the study totals
 * the comparative view model loaded go into a StudyChartAdapter on the screen's list, as the other
 * analysis callbacks do with their adapters (AppUtils.bindAnalyzeAdapter, bindTimeSelectAdapter).
 * The weekly and monthly callbacks hand on to {@link #bind}.
 */
public final class DailyStudyComparativeCallback implements IndexedCallback<List<? extends StudyStatistics>> {
    public final Activity activity;
    public final AnalyzeHomeBinding binding;
    public final Typeface typeface;
    public final AnalyzeTimeRange timeRange;
    public final int counterEnd;
    public final int counterStart;

    /**
     * Arguments are stored only so onItemAt can hand them to bind.
     */
    public DailyStudyComparativeCallback(FragmentActivity activity, AnalyzeHomeBinding binding, Typeface typeface, AnalyzeTimeRange timeRange, int counterEnd, int counterStart) {
        this.activity = activity;
        this.binding = binding;
        this.typeface = typeface;
        this.timeRange = timeRange;
        this.counterEnd = counterEnd;
        this.counterStart = counterStart;
    }

    @Override
    public final void onItemAt(int mode, List<? extends StudyStatistics> statistics) {
        bind(activity, binding, typeface, mode, statistics, timeRange, counterEnd);
    }

    /**
     * Only mode 1 with a non-empty list is shown; the empty view shows when no study time was
     * saved. The adapter gets one row per chart type (1 whole study, 2 public, 3 private) and the
     * period title as its header time; a tapped chart card is shared as an image.
     */
    public static void bind(Activity activity, AnalyzeHomeBinding binding, Typeface typeface, int mode,
            List<? extends StudyStatistics> statistics, AnalyzeTimeRange timeRange, int counterEnd) {
        // Any other mode, a null or empty list, or no binding leaves the screen unchanged.
        if (mode != 1 || statistics == null || statistics.isEmpty() || binding == null) {
            return;
        }
        StudyStatistics first = ListUtils.first(statistics);
        // Only the first entry's total decides the empty view. The list still gets its adapter,
        // and INVISIBLE keeps the empty view's space in the layout.
        binding.emptyView.setVisibility(first.totalStudy == 0L ? View.VISIBLE : View.INVISIBLE);
        RecyclerView list = binding.recyclerView;
        // Each call sets a new layout manager and adapter, replacing the previous ones.
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        StudyChartAdapter adapter = new StudyChartAdapter(activity);
        // A copy, so later changes to the caller's list do not reach the adapter.
        adapter.setStatistics(new ArrayList<StudyStatistics>(statistics));
        adapter.setTypeface(typeface);
        adapter.setStudyHours(AppUtils.getTimeSelectTitle(activity, counterEnd, timeRange));
        List<ChartModel> models = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            // Each chart starts with an empty label list.
            models.add(new ChartModel(new ArrayList<String>(), type));
        }
        adapter.setChartModels(models);
        // Captures the tapped chart view itself, not the whole screen.
        adapter.listener = chart -> Clock.shareImage(activity, Clock.captureLayout(activity, chart));
        list.setAdapter(adapter);
    }
}

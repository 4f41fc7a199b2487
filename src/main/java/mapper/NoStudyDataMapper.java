package mapper;

import java.util.List;

import analysis.nostudy.DataListNoStudiesAnalyseModel;
import app.callback.IndexedCallback;
import app.model.ActivityClockSummary;
import chart.summary.ChartSummaryBuilder;

/**
 * The no-study analysis mapper under the name NoStudyRangeFromMainSaveViewModel uses: hands on to
 * {@link ChartSummaryBuilder#buildSummary}, which groups the TMS non-study rows by activity.
 */
public final class NoStudyDataMapper {
    /**
     * Each load in the view model makes a new mapper, so two loads never share this builder.
     */
    public final ChartSummaryBuilder builder = new ChartSummaryBuilder();

    public final void map(String name, long value, List<ActivityClockSummary> summaries, IndexedCallback<DataListNoStudiesAnalyseModel> callback) {
        // name and value reach the builder unchanged, and the builder is the one that calls the
        // callback.
        builder.buildSummary(name, value, summaries, callback);
    }
}

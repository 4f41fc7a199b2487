/*
 * Turns rows of per-activity hour totals into a chart summary. buildSummary walks the rows once,
 * folding each run of rows with the same activity number into one DataNoStudyAnalysis whose shares
 * computePercentages fills, while it also sums every row into grand totals. The grand totals go
 * into a DataListNoStudiesAnalyseModel, and both are passed to a ChartResultHandler handed to the
 * dispatcher's loadActivities. The caller's callback is reached only through that handler.
 */
package chart.summary;

import app.model.ActivityClockSummary;
import analysis.nostudy.DataListNoStudiesAnalyseModel;
import analysis.nostudy.DataNoStudyAnalysis;
import app.activity.update.ActivityCorrectionViewModel;
import app.callback.IndexedCallback;

import java.util.ArrayList;
import java.util.List;

public final class ChartSummaryBuilder {

    public final ActivityCorrectionViewModel dispatcher;

    public ChartSummaryBuilder() {
        super();
        this.dispatcher = new ActivityCorrectionViewModel();
    }

    /**
     * Copies the five hour totals and the activity number into data, then derives four shares of
     * sumHours, scaled by 10000 and truncated. For example, 30 immediate hours of 120 give 30 *
     * 10000 / 120 = 2500, read as 25.00%.
     */
    public static void computePercentages(long sumHours, long immediateHours, long noImmediateHours, long necessaryHours, long noNecessaryHours, long numero, DataNoStudyAnalysis data) {

        int percentNoNecessary;
        data.numberActivity = numero;
        data.sumHoursActivityNoStudy = sumHours;
        data.sumHoursImmediateActivityNoStudy = immediateHours;
        data.sumHoursNoImmediateActivityNoStudy = noImmediateHours;
        data.sumHoursNecessaryActivityNoStudy = necessaryHours;
        data.sumHoursNoNecessaryActivityNoStudy = noNecessaryHours;
        double percentThousand = (double) 10000.0;
        // With a zero total there is nothing to divide by, so all four shares are stored as 0.
        if (sumHours != 0L) {

            data.sumHoursImmediateActivityNoStudyPercent = (int) ((double)immediateHours * percentThousand / (double)sumHours);
            data.sumHoursNoImmediateActivityNoStudyPercent = (int) ((double)noImmediateHours * percentThousand / (double)sumHours);
            data.sumHoursNecessaryActivityNoStudyPercent = (int) ((double)necessaryHours * percentThousand / (double)sumHours);
            percentNoNecessary = (int) ((double)noNecessaryHours * percentThousand / (double)sumHours);
            data.sumHoursNoNecessaryActivityNoStudyPercent = percentNoNecessary;
        } else {
            percentNoNecessary = 0;
            data.sumHoursImmediateActivityNoStudyPercent = 0;
            data.sumHoursNoImmediateActivityNoStudyPercent = 0;
            data.sumHoursNecessaryActivityNoStudyPercent = 0;
            data.sumHoursNoNecessaryActivityNoStudyPercent = percentNoNecessary;
        }
    }

    /**
     * Groups rows by consecutive runs of equal numberActivity, so the same activity in two
     * separate runs yields two entries; name and value only label the summary. Trace for ids 5, 5,
     * 7 with sumHours 2, 3, 4: row 0 switches from 0 to 5 without saving, and rows 0 and 1 sum to
     * 5. Row 2 saves activity 5 with 5 hours and starts over; being last, it also saves activity 7
     * with 4. totalSum ends at 9.
     */
    public final void buildSummary(String name, long value, List<ActivityClockSummary> summaries, IndexedCallback<DataListNoStudiesAnalyseModel> callback) {

        boolean check;
        ArrayList<DataNoStudyAnalysis> dataList = new ArrayList<>();
        long currentActivityId = 0L;
        long activitySum = 0L;
        long immediateSum = 0L;
        long noImmediateSum = 0L;
        long necessarySum = 0L;
        long noNecessarySum = 0L;
        long totalSum = 0L;
        long totalImmediate = 0L;
        long totalNecessary = 0L;
        long totalNoImmediate = 0L;
        long totalNoNecessary = 0L;

        DataNoStudyAnalysis currentData = new DataNoStudyAnalysis();
        int i = 0;
        while (i < summaries.size()) {
            check = summaries.get(i).numberActivity != currentActivityId;
            if (check) {
                if (currentActivityId != 0L) {
                    // First item of a new group - save the previous group's data
                    computePercentages(activitySum, immediateSum, noImmediateSum, necessarySum, noNecessarySum, currentActivityId, currentData);
                    dataList.add(currentData);
                }
                currentActivityId = summaries.get(i).numberActivity;
                // Reset the accumulators and create a new data model for the new activity
                currentData = new DataNoStudyAnalysis();
                activitySum = 0L;
                immediateSum = activitySum;
                noImmediateSum = activitySum;
                necessarySum = activitySum;
                noNecessarySum = activitySum;
            }

            // Accumulating
            activitySum = summaries.get(i).sumHours + activitySum;
            immediateSum = summaries.get(i).immediateHours + immediateSum;
            noImmediateSum = summaries.get(i).noImmediateHours + noImmediateSum;
            necessarySum = summaries.get(i).necessaryHours + necessarySum;
            noNecessarySum = summaries.get(i).noNecessaryHours + noNecessarySum;

            // Last item - save the current group's data
            if (i == summaries.size() - 1) {
                computePercentages(activitySum, immediateSum, noImmediateSum, necessarySum, noNecessarySum, currentActivityId, currentData);
                dataList.add(currentData);
            }

            // Grand totals take every row whatever its group, so sumAllHours equals the sum of all
            // the groups' sumHours.
            totalSum = summaries.get(i).sumHours + totalSum;
            totalImmediate = summaries.get(i).immediateHours + totalImmediate;
            totalNecessary = summaries.get(i).necessaryHours + totalNecessary;
            totalNoImmediate = summaries.get(i).noImmediateHours + totalNoImmediate;
            totalNoNecessary = summaries.get(i).noNecessaryHours + totalNoNecessary;

            ++i;
        }

        // Create the summary object
        DataListNoStudiesAnalyseModel summary = new DataListNoStudiesAnalyseModel();
        summary.nameActivity = name;
        summary.numberActivity = value;
        summary.isBooleanNameActivity = false;
        summary.sumAllHours = totalSum;
        summary.sumAllImmediateHours = totalImmediate;
        summary.sumAllNecessaryHours = totalNecessary;
        summary.sumAllNoImmediateHours = totalNoImmediate;
        summary.sumAllNoNecessaryHours = totalNoNecessary;
        // Create the result handler and load the activities
        ChartResultHandler resultHandler = new ChartResultHandler(summary, callback, dataList);
        // The callback is not called here; only resultHandler calls it, from its onItemAt, after
        // filling in ratios against summary.sumAllHours and names.
        dispatcher.loadActivities(2, resultHandler);
    }
}

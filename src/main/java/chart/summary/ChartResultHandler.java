/*
 * Finishes a no-study activity summary once activity records arrive. On result type 1 it fills in
 * each item's share of all hours and its activity name from the matching record, attaches the list
 * to the summary and forwards it with type 1. Any other type is forwarded as type -1 with no
 * payload.
 */
package chart.summary;

import analysis.nostudy.DataListNoStudiesAnalyseModel;
import analysis.nostudy.DataNoStudyAnalysis;
import app.callback.IndexedCallback;
import model.activity.TableActivity;

import java.util.ArrayList;
import java.util.List;

public final class ChartResultHandler implements IndexedCallback {

    public final List items;

    public final DataListNoStudiesAnalyseModel summary;

    public final IndexedCallback callback;

    @Override
    public final void onItemAt(int type, Object result){
        List<TableActivity> activities = (List<TableActivity>) result;
        // Only type 1 carries usable data; result is then read as a list of TableActivity records.
        if (type == 1) {
            for (int i = 0; i < items.size(); i++) {
                // Share of all hours, scaled by 10000
                double total  = ((DataNoStudyAnalysis)items.get(i)).sumHoursActivityNoStudy;
                // Worked: 5 hours of 9 in total gives 5 * 10000 / 9 = 5555.5, which the int cast
                // truncates to 5555, read as 55.55%.
                double sum = total * 10000.0;
                double total2  = summary.sumAllHours;
                sum /= total2;
                ((DataNoStudyAnalysis)items.get(i)).ratioSumHoursToAllHours = (int) sum ;
                // Linear scan for the first record with the same activity number; with no match,
                // the item keeps whatever name it already had.
                for (int j = 0; j < activities.size(); j++) {
                    if (((DataNoStudyAnalysis)items.get(i)).numberActivity == ((TableActivity)activities.get(j)).numberActivity) {
                        ((DataNoStudyAnalysis)items.get(i)).nameActivity = ((TableActivity)activities.get(j)).nameActivity;
                        break;
                    }
                }
            }
            summary.dataNoStudyAnalyses = items;
            callback.onItemAt(1, summary);
        }else {
            callback.onItemAt(-1, null);
        }
    }

    public ChartResultHandler(DataListNoStudiesAnalyseModel summary, IndexedCallback callback, ArrayList items) {
        super();
        this.items = items;
        this.summary = summary;
        this.callback = callback;
    }
}

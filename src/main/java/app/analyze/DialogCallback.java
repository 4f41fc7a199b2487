/*
 * Done callback for WifiNetPaymentDialog that, on completion, stores the time range captured at
 * construction as the fragment's currentAnalyzeType and then moves that fragment to its weekly
 * view through AnalyzeHomeFragment.switchToWeeklyView.
 */
package app.analyze;

import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;
import app.timer.listeners.WifiNetPaymentDialog;

public final class DialogCallback implements WifiNetPaymentDialog.DoneCallback {
    public final AnalyzeHomeFragment fragment;
    public final AnalyzeTimeRange value;

    public DialogCallback(final AnalyzeHomeFragment fragment,
                          final AnalyzeTimeRange value
    ) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void onComplete() {
        this.fragment.currentAnalyzeType = value;
        // بازگشت به حالت هفتگی
        AnalyzeHomeFragment.switchToWeeklyView(fragment);
    }
}

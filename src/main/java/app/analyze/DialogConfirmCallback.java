/*
 * Done callback for WifiNetPaymentDialog whose onComplete stores the captured time range as the
 * fragment's currentAnalyzeType and only then posts new n_2(10, fragment) to
 * BaseApplication.mainHandler. The posted work runs after onComplete returns, and by then the
 * field already holds the new range.
 */
package app.analyze;

import androidx.activity.n_2;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;
import app.timer.listeners.WifiNetPaymentDialog;

public final class DialogConfirmCallback implements WifiNetPaymentDialog.DoneCallback {
    public final AnalyzeHomeFragment fragment;

    public final AnalyzeTimeRange value;

    public DialogConfirmCallback(final AnalyzeHomeFragment fragment,
                                 final AnalyzeTimeRange value
    ) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void onComplete() {
        this.fragment.currentAnalyzeType = this.value;
        BaseApplication.mainHandler.post(new n_2(10, this.fragment));
    }
}

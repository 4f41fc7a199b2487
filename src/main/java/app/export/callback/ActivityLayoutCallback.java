/*
 * Turns a click on a comparison card into a shared picture. The clicked ConstraintLayout is
 * captured with Clock.captureLayout using the held Activity, and the captured result goes to
 * Clock.shareImage with that same Activity.
 */
package app.export.callback;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analysis.ComparisonAnalysisAdapter;

import app.util.Clock;

public final class ActivityLayoutCallback implements ComparisonAnalysisAdapter.OnCardClickListener {
    /**
     * Used as the context for both capturing and sharing.
     */
    public final Activity activity;

    public ActivityLayoutCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCardClick(ConstraintLayout constraintLayout) {
        Activity activity = this.activity;
        Clock.shareImage(activity, Clock.captureLayout(activity, constraintLayout));
    }
}

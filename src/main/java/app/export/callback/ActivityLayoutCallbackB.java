/*
 * Turns a click on a pie chart's root layout into a shared picture. The layout is captured through
 * Clock.captureLayout, and the result is handed to Clock.shareImage, with the stored Activity used
 * for both calls.
 */
package app.export.callback;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analysis.PieChartAdapter;

import app.util.Clock;

public final class ActivityLayoutCallbackB implements PieChartAdapter.OnRootClickListener {
    public final Activity activity;

    public ActivityLayoutCallbackB(Activity activity) {
        this.activity = activity;
    }


    @Override
    public final void onRootClick(ConstraintLayout constraintLayout) {
        Activity activity = this.activity;
        Clock.shareImage(activity, Clock.captureLayout(activity, constraintLayout));
    }
}

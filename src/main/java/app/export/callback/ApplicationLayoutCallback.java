/*
 * Captures a clicked range-analysis card with Clock.captureLayout and shares the result through
 * Clock.shareImage, so a card click becomes a shared image.
 */
package app.export.callback;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analysis.RangeAnalysisAdapter;

import app.util.Clock;

public final class ApplicationLayoutCallback implements RangeAnalysisAdapter.OnCardClickListener {
    public final Activity activity;

    public ApplicationLayoutCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCardClick(ConstraintLayout constraintLayout) {
        Activity activity = this.activity;
        // Both the capture and the share receive the application context, not the Activity itself.
        // The card and pie-chart variants pass the Activity instead.
        Context applicationContext = activity.getApplicationContext();
        Context applicationContext2 = activity.getApplicationContext();
        Clock.shareImage(applicationContext, Clock.captureLayout(applicationContext2, constraintLayout));
    }
}

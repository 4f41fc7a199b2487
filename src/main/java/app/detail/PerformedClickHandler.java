/*
 * A view click listener that passes its captured PerformedDailyModel to the ErrorCallback's
 * onError and does nothing when that callback is null.
 */
package app.detail;

import android.view.View;

import app.callback.ErrorCallback;
import timer2.PerformedDailyModel;

public final class PerformedClickHandler implements View.OnClickListener {
    public final ErrorCallback listener;
    public final PerformedDailyModel performedDailyModel;

    public PerformedClickHandler(int position, PerformedDailyModel performedDailyModel, ErrorCallback listener) {
        this.listener = listener;
        this.performedDailyModel = performedDailyModel;
    }

    @Override
    public final void onClick(View view) {
        PerformedDailyModel performedDailyModel = this.performedDailyModel;
        ErrorCallback listener = this.listener;
        // The callback is null when the adapter had no listener at bind time.
        if (listener != null) {
            listener.onError(performedDailyModel);
        }

    }

}

package app.listeners;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a screen's close button, written from its callers: the mode says which screen
 * built it (1 = the add-alarm-routine wizard), and a click closes that screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;

    public ActivityClickListener(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is finished the same way whatever the mode.
        activity.finish();
    }
}

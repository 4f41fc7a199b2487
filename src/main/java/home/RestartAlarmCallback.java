/*
 * Listener for the restart-alarm dialog: confirming logs the event and refreshes the fragment's
 * data, while cancelling does nothing.
 */
package home;

import android.util.Log;

import app.alarm.dialog.RestartAlarmDialog;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

public final class RestartAlarmCallback implements RestartAlarmDialog.RestartAlarmListener {

    public final HomeFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        Log.i("TAG0000", "showDialogRestartAlarm: ");
        this.fragment.refreshData();
    }

    public RestartAlarmCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

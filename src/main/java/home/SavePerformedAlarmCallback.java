/*
 * Listener for the cancel-alarm dialog with three outcomes: confirm refreshes the fragment's data,
 * cancel does nothing, and retry opens SavePerformedAlarmDialogFragment for the same stored alarm.
 */
package home;

import android.util.Log;

import app.alarm.dialog.CancelAlarmDialog;
import com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm.SavePerformedAlarmDialogFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

public final class SavePerformedAlarmCallback implements CancelAlarmDialog.CancelAlarmListener {

    public final HomeFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        Log.i("TAG0000", "onRefresh: ");
        this.fragment.refreshData();
    }

    @Override
    public final void onRetry() {
        // The new dialog gets the fragment's stored alarm and premium manager, and is attached to
        // the child fragment manager so it is tied to the home fragment.
        SavePerformedAlarmDialogFragment dialog = new SavePerformedAlarmDialogFragment(this.fragment.preferenceStore, this.fragment.premiumManager);
        dialog.listener2 = new NotificationPermissionCallback(this.fragment);
        dialog.show(this.fragment.getChildFragmentManager(), "savePerformedAlarmDialogFragment");
    }

    public SavePerformedAlarmCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Serves the home fragment in two roles. As a load callback it stores a delivered AlarmRecord on
 * the fragment. As an alarm dialog listener it refreshes on confirm, ignores cancel, and on retry
 * opens the saved-alarm dialog with the stored entity and record.
 */
package home;

import app.alarm.dialog.AlarmDialog;
import app.callback.IndexedCallback;
import app.model.AlarmRecord;
import com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm.SavePerformedAlarmDialogFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

public final class SavePerformedListener implements IndexedCallback, AlarmDialog.AlarmDialogListener {

    public SavePerformedListener(final HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        this.fragment.refreshData();
    }

    @Override
    public void onItemAt(int i, Object obj) {
        // The cast runs before the index check, so a non-null object of another type fails even
        // when the index is not 1. A null object is stored as null.
        AlarmRecord detailItem = obj != null ? (AlarmRecord) obj : null;
        // Only index 1 stores the record; other indexes leave premiumManager unchanged.
        if (i == 1) {
            this.fragment.premiumManager = detailItem;
        }
    }

    @Override
    public void onRetry() {
        HomeFragment homeFragment;
        SavePerformedAlarmDialogFragment savePerformedAlarmDialogFragment =
                new SavePerformedAlarmDialogFragment(
                        (homeFragment = this.fragment).preferenceStore,
                        homeFragment.premiumManager
                );
        // The new dialog's listener refreshes the fragment on either cancel or confirm.
        savePerformedAlarmDialogFragment.listener2 = new NotificationPermissionCallback(homeFragment);
        savePerformedAlarmDialogFragment.c0(
                homeFragment.h(),
                "savePerformedAlarmDialogFragment"
        );
    }

    public final HomeFragment fragment;
}

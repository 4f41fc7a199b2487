/*
 * Reloads the owning ProgramListFragment's list when the save-performed dialog closes, on both
 * confirm and cancel, so the list is refreshed however the dialog ends.
 */
package app.daily;

import com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm.SavePerformedAlarmDialogFragment;

public final class AlarmDialogCallback implements SavePerformedAlarmDialogFragment.Callback {
    public final ProgramListFragment owner;

    @Override
    public void onConfirm() {
        owner.loadPrograms();
    }

    @Override
    public void onCancel() {
        owner.loadPrograms();
    }
    public AlarmDialogCallback(ProgramListFragment owner) {
        this.owner = owner;
    }
}

/*
 * Handles the buttons of the cancel-alarm dialog for a ProgramListFragment. Confirming reloads
 * that fragment's program list. Retrying opens the save-performed dialog for the same activity and
 * alarm. Cancelling does nothing.
 */
package app.daily;

import app.model.AlarmRecord;

import com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm.SavePerformedAlarmDialogFragment;

import model.activity.ActivityEntity;

import app.alarm.dialog.CancelAlarmDialog;

public final class AlarmCancelCallback implements CancelAlarmDialog.CancelAlarmListener {
    public final ProgramListFragment owner;
    public final ActivityEntity performed;
    public final AlarmRecord alarm;

    @Override
    public void onConfirm() {
        owner.loadPrograms();
    }

    @Override
    public void onRetry() {
        // The follow-up dialog gets an AlarmDialogCallback, so the list is reloaded whether that
        // dialog is confirmed or cancelled.
        SavePerformedAlarmDialogFragment dialog = new SavePerformedAlarmDialogFragment(performed, alarm);
        dialog.listener2 = new AlarmDialogCallback(owner);
        dialog.show(owner.getChildFragmentManager(), "savePerformedAlarmDialogFragment");
    }

    @Override
    public void onCancel() {

    }
    public AlarmCancelCallback(ProgramListFragment owner, ActivityEntity performed, AlarmRecord alarm) {
        this.owner = owner;
        this.performed = performed;
        this.alarm = alarm;
    }
}

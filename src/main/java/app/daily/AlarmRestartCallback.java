/*
 * Listens to the restart-alarm dialog: confirming reloads the owner's program list, and cancelling
 * leaves the list as shown.
 */
package app.daily;

import app.alarm.dialog.RestartAlarmDialog;

public final class AlarmRestartCallback implements RestartAlarmDialog.RestartAlarmListener {
    public final ProgramListFragment owner;

    @Override
    public void onConfirm() {
        owner.loadPrograms();
    }

    @Override
    public void onCancel() {

    }
    public AlarmRestartCallback(ProgramListFragment owner) {
        this.owner = owner;
    }
}

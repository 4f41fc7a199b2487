/*
 * Last step of the conflict flow. After the user confirms in the alarm conflict dialog, it calls X
 * on the earlier list dialog and then has the fragment observe its alarm data again. Cancelling
 * does nothing.
 */
package app.sysatec.listeners;

import app.detail2.AlarmConflictDialog;
import app.detail2.ConflictListDialog;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

/**
 * Listener for AlarmConflictDialog.AlarmConflictListener
 */
public final class DeleteAlarmConflictListener implements AlarmConflictDialog.AlarmConflictListener {

    public final ConflictListDialog alarmDialog;
    public final EditItemProgramDailyStudyFragment fragment;

    public DeleteAlarmConflictListener(ConflictListDialog alarmDialog,
                                       EditItemProgramDailyStudyFragment fragment) {
        this.alarmDialog = alarmDialog;
        this.fragment = fragment;
    }

    /**
     * X runs before observeAlarm. alarmData is read at confirm time, not when this listener was
     * built, so the current value is used.
     */
    @Override
    public final void onConfirm() {
        alarmDialog.X(false, false);
        EditItemProgramDailyStudyFragment.observeAlarm(fragment.alarmData, fragment);
    }

    @Override
    public final void onCancel() {
    }
}

/*
 * Final step of the conflict flow. Confirming the AlarmConflictDialog calls X(false, false) on the
 * earlier ConflictListDialog, then hands the fragment's alarmData to observeAlarm, the same call
 * made when no conflicts exist.
 */
package app.sysatec.listeners;

import app.detail2.AlarmConflictDialog;
import app.detail2.ConflictListDialog;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;

public final class DeleteConflictDialogListener implements AlarmConflictDialog.AlarmConflictListener {

    public final ConflictListDialog conflictDialog;

    public final EditItemProgramDailyNoStudyFragment fragment;


    public DeleteConflictDialogListener(ConflictListDialog conflictDialog, EditItemProgramDailyNoStudyFragment fragment) {
        this.conflictDialog = conflictDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        conflictDialog.X(false,false);
        EditItemProgramDailyNoStudyFragment fragment = this.fragment;
        // The program is read from the fragment at confirm time rather than captured earlier.
        EditItemProgramDailyNoStudyFragment.observeAlarm(fragment,fragment.alarmData);
    }

    @Override
    public final void onCancel() {
    }
}

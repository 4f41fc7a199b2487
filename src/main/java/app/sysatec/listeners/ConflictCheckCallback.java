/*
 * Receives the conflict list computed for a program on EditItemProgramDailyNoStudyFragment and
 * decides how saving continues. With no conflicts the program goes straight to observeAlarm.
 * Otherwise a ConflictListDialog is shown, and ConflictDialogListener2 and then
 * DeleteConflictDialogListener carry the flow on from there.
 */
package app.sysatec.listeners;

import app.callback.IndexedCallback;
import app.detail2.ConflictListDialog;
import model.activity.ActivityEntity;
import timer2.ConflictModel;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;

import java.util.ArrayList;

public final class ConflictCheckCallback implements IndexedCallback<ArrayList<ConflictModel>> {

    public final EditItemProgramDailyNoStudyFragment fragment;

    public final ActivityEntity program;


    public ConflictCheckCallback(EditItemProgramDailyNoStudyFragment fragment, ActivityEntity program) {
        this.fragment = fragment;
        this.program = program;
    }

    @Override
    public final void onItemAt(int index, ArrayList<ConflictModel> listConflict) {
        // The index argument plays no part; only whether the list is empty matters.
        if (listConflict.size() == 0) {
            EditItemProgramDailyNoStudyFragment.observeAlarm(fragment,program);
        } else {
            fragment.getClass();
            ConflictListDialog conflictDialog = new ConflictListDialog(listConflict);
            conflictDialog.setListener(new ConflictDialogListener2(fragment, conflictDialog, listConflict));
            conflictDialog.c0(fragment.h(), "showConflictProgramDialogFragment");
        }
    }
}

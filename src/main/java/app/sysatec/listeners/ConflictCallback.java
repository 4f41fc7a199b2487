/*
 * Receives the conflict list from the schedule check that SaveProgramAction starts for the edited
 * activity. An empty list lets the fragment go on to observeAlarm with the program. Otherwise a
 * ConflictListDialog lists the conflicts, with a ConflictDialogListener attached that holds the
 * fragment, the dialog and the same list.
 */
package app.sysatec.listeners;

import app.callback.IndexedCallback;
import app.detail2.ConflictListDialog;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import model.activity.ActivityEntity;
import mf.Intrinsics;
import timer2.ConflictModel;

import java.util.ArrayList;

public final class ConflictCallback implements IndexedCallback<ArrayList<ConflictModel>> {
    public final ActivityEntity program;
    public final EditItemProgramDailyStudyFragment fragment;

    public ConflictCallback(ActivityEntity program, EditItemProgramDailyStudyFragment fragment) {
        this.fragment = fragment;
        this.program = program;
    }

    @Override
    public final void onItemAt(int position, ArrayList<ConflictModel> listConflict) {
        Intrinsics.f("listConflict", listConflict);
        // The position argument is ignored; only whether the list is empty decides the path.
        if (listConflict.size() == 0)
            EditItemProgramDailyStudyFragment.observeAlarm(program, fragment);
        else {
            ConflictListDialog dialog = new ConflictListDialog(listConflict);
            dialog.setListener(new ConflictDialogListener(fragment, dialog, listConflict));
            dialog.c0(fragment.h(), "showConflictProgramDialogFragment");
        }
    }
}

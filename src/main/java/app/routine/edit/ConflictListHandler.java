/*
 * Receives the conflict list for the no-study edit screen and decides between saving at once and
 * asking the user first. An empty list saves the record through updateTimesAndSave; any other list
 * opens a ConflictListDialog wired to a ConflictDialogListener.
 */
package app.routine.edit;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;

import java.util.ArrayList;

import app.callback.IndexedCallback;
import app.detail2.ConflictListDialog;
import app.routine.table.TableDetailRoutineProgram;
import timer2.ConflictModel;

public final class ConflictListHandler implements IndexedCallback<ArrayList<ConflictModel>> {
    public final EditItemRoutineProgramDailyNoStudyFragment fragment;
    public final TableDetailRoutineProgram programRecord;

    public ConflictListHandler(EditItemRoutineProgramDailyNoStudyFragment fragment, TableDetailRoutineProgram programRecord) {
        this.fragment = fragment;
        this.programRecord = programRecord;
    }

    @Override
    public void onItemAt(int i, ArrayList<ConflictModel> listConflict) {
        // The index i is ignored and only the list size picks the branch; the list must be
        // non-null, or size() throws.
        if (listConflict.size() == 0) {
            EditItemRoutineProgramDailyNoStudyFragment.updateTimesAndSave(fragment, programRecord);
            return;
        }


        // With one or more entries the save is not made here, and the same list also goes to the
        // listener built below.
        ConflictListDialog conflictDialog = new ConflictListDialog(listConflict);

        ConflictListDialog.ConflictListListener callback =
                new ConflictDialogListener(fragment, conflictDialog, listConflict);
        conflictDialog.setListener(callback);

        conflictDialog.c0(fragment.h(), "showConflictProgramDialogFragment");
    }
}

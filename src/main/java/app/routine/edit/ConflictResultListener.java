/*
 * Acts on the overlap list that checkConflicts delivers for a detail row being edited. With no
 * overlaps it saves the row's times straight away. Otherwise it shows the overlapping rows in a
 * ConflictListDialog whose listener is a ConflictDialogCallback.
 */
package app.routine.edit;

import app.callback.IndexedCallback;
import app.detail2.ConflictListDialog;
import app.routine.table.TableDetailRoutineProgram;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;
import timer2.ConflictModel;

import java.util.ArrayList;

// IndexedCallback برای نتیجه بررسی تداخل زمانی
public final class ConflictResultListener implements IndexedCallback<ArrayList<ConflictModel>> {
    public final EditItemRoutineProgramDailyStudyFragment fragment;
    public final TableDetailRoutineProgram routine;

    public ConflictResultListener(TableDetailRoutineProgram routine, EditItemRoutineProgramDailyStudyFragment fragment) {
        this.fragment = fragment;
        this.routine = routine;
    }

    @Override
    public final void onItemAt(int index, ArrayList<ConflictModel> obj) {
        ArrayList listConflict = (ArrayList) obj;
        mf.Intrinsics.f("listConflict", listConflict);
        // The index is ignored. ConflictItemsCallback reports a failed query as an empty list too,
        // which lands in this save branch.
        if (listConflict.size() == 0) {
            EditItemRoutineProgramDailyStudyFragment cVar = this.fragment;

            EditItemRoutineProgramDailyStudyFragment.updateTimesAndSave(routine, cVar);
        } else {
            EditItemRoutineProgramDailyStudyFragment cVar2 = this.fragment;
            cVar2.getClass();

            // The dialog and the same list are handed to ConflictDialogCallback along with the
            // fragment. The dialog is shown through the fragment with the tag
            // "showConflictProgramDialogFragment".
            ConflictListDialog conflictProgramDialogFragment = new ConflictListDialog(listConflict);
            conflictProgramDialogFragment.setListener(new ConflictDialogCallback(cVar2, conflictProgramDialogFragment, listConflict));
            conflictProgramDialogFragment.c0(cVar2.h(), "showConflictProgramDialogFragment");
        }
    }
}

/*
 * Turns the overlapping detail rows from ConflictFilterObserver into ConflictModel entries and
 * hands the accumulated list to the next IndexedCallback. The list is supplied by the creator, and
 * checkConflicts passes a fresh one for each check, so entries from earlier checks do not build
 * up.
 */
package app.routine.conflict;

import app.callback.IndexedCallback;
import app.callback.ListCallback;
import app.routine.table.TableDetailRoutineProgram;
import timer2.ConflictModel;

import java.util.ArrayList;
import java.util.List;

// ListCallback برای مدیریت لیست تداخلهای زمانی
public final class ConflictItemsCallback implements ListCallback<List<? extends TableDetailRoutineProgram>> {
    public final IndexedCallback<ArrayList<ConflictModel>> callback;
    public final ArrayList<ConflictModel> conflicts;

    public ConflictItemsCallback(IndexedCallback<ArrayList<ConflictModel>> aVar, ArrayList<ConflictModel> arrayList) {
        this.callback = aVar;
        this.conflicts = arrayList;
    }

    @Override
    public final void onItems(List list) {
        List<TableDetailRoutineProgram> conflictItems = list;
        // مدیریت لیست تداخلهای زمانی
        if (conflictItems != null && !conflictItems.isEmpty()) {
            for (TableDetailRoutineProgram tableDetailRoutineProgram : conflictItems) {
                ConflictModel conflictModel = new ConflictModel();
                conflictModel.id = tableDetailRoutineProgram.id;
                // Every entry built here gets type 2; the other fields are copied one to one from
                // the detail row.
                conflictModel.type = 2;
                String nameActivity = tableDetailRoutineProgram.nameActivity;
                mf.Intrinsics.f("<set-?>", nameActivity);
                conflictModel.nameActivity = nameActivity;
                conflictModel.numberActivity = tableDetailRoutineProgram.numberActivity;
                conflictModel.isStudyNoStudy = tableDetailRoutineProgram.isStudyNoStudy;
                conflictModel.startTimeLong = tableDetailRoutineProgram.startTimeLong;
                String startTimeTxt = tableDetailRoutineProgram.startTimeTxt;
                mf.Intrinsics.f("<set-?>", startTimeTxt);
                conflictModel.startTimeTxt = startTimeTxt;
                conflictModel.endTimeLong = tableDetailRoutineProgram.endTimeLong;
                String endTimeTxt = tableDetailRoutineProgram.endTimeTxt;
                mf.Intrinsics.f("<set-?>", endTimeTxt);
                conflictModel.endTimeTxt = endTimeTxt;
                this.conflicts.add(conflictModel);
            }
        }

        // Always reports index 1, even when the query failed, so the receiver can tell the cases
        // apart only by list size: an empty list means no conflict.
        this.callback.onItemAt(1, this.conflicts);
    }
}

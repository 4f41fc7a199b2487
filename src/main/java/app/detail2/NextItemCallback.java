/*
 * One step in a chain that deletes a ProgramConflictDialog's conflicts in list order, one deletion
 * per callback. Each instance holds the index of the conflict whose deletion it follows. When
 * onItemAt fires, it either asks the view model to delete the next conflict's id and passes along
 * a new callback for index plus one, or, once the last index has been reached, dismisses the
 * dialog and calls onConfirm on the listener.
 */
package app.detail2;

import java.util.ArrayList;

import app.callback.IndexedCallback;
import app.routine.conflict.ScheduleConflictViewModel;
import kotlin.jvm.internal.Intrinsics;
import timer2.ConflictModel;

public final class NextItemCallback implements IndexedCallback<String> {
    /**
     * Position in items of the conflict whose deletion triggered this callback.
     */
    public final int index;
    public final ArrayList<ConflictModel> items;
    public final ProgramConflictDialog host;

    public NextItemCallback(int pos, ProgramConflictDialog dialog, ArrayList conflictItems) {
        this.items = conflictItems;
        this.index = pos;
        this.host = dialog;
    }

    @Override
    public void onItemAt(int position, String value) {
        String str = (String) value;
        ArrayList arrayList = this.items;
        // For example, with 3 items the callback for index 2 sees 3 <= 3 and finishes the chain,
        // while the one for index 1 sees 3 > 2 and deletes items[2].
        if (arrayList.size() <= this.index + 1) {
            ProgramConflictDialog programConflictDialog = this.host;
            programConflictDialog.dismiss();
            ProgramConflictDialog.ProgramConflictListener programConflictListener = programConflictDialog.listener;
            if (programConflictListener != null) {
                programConflictListener.onConfirm();
                return;
            }
            return;
        }
        ProgramConflictDialog programConflictDialog2 = this.host;
        ScheduleConflictViewModel scheduleConflictViewModel = programConflictDialog2.viewModel;
        if (scheduleConflictViewModel != null) {
            scheduleConflictViewModel.deleteRoutineItem(((ConflictModel) arrayList.get(this.index + 1)).id, new NextItemCallback(this.index + 1, this.host, arrayList));
        } else {
            // A missing viewModel raises the same uninitialized-property exception as at the start
            // of the chain, which stops the remaining deletions.
            Intrinsics.throwUninitializedPropertyAccessException("detailRoutineViewModel");
            throw null;
        }
    }
}

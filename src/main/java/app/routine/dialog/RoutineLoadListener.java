/*
 * Receives a loaded routine program for EditOrSelectRoutineDialog and writes its name into the
 * binding's guideCenter TextView. It then starts a log load for the routine's id, whose result
 * TotalHoursListener turns into the total-hours text.
 */
package app.routine.dialog;

import android.widget.TextView;

import app.callback.IndexedCallback;

import app.routine.conflict.ScheduleConflictViewModel;

import app.routine.table.TableMainRoutineProgram;

import app.ui.binding.CalendarOneSelectItemBinding;

public final class RoutineLoadListener implements IndexedCallback<TableMainRoutineProgram> {
    public final EditOrSelectRoutineDialog owner;

    public RoutineLoadListener(EditOrSelectRoutineDialog dialog) {
        this.owner = dialog;
    }

    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, TableMainRoutineProgram tableMainRoutineProgram) {
        TableMainRoutineProgram routine = tableMainRoutineProgram;
        // Only index 1 with a non-null routine is handled. Any other index, a null routine or a
        // null binding leaves the dialog unchanged and starts no load.
        if (i == 1 && routine != null) {
            EditOrSelectRoutineDialog dialog = this.owner;
            CalendarOneSelectItemBinding binding = dialog.binding;
            if (binding != null) {
                TableMainRoutineProgram.copy(routine);
                ((TextView) binding.guideCenter).setText(routine.nameRoutineProgram);
                ScheduleConflictViewModel routineViewModel = dialog.routineViewModel;
                // The TotalHoursListener given here fills dialog.lastClickTime, which
                // DismissWithResultCallback later reads.
                routineViewModel.loadLogs(routine.id, new TotalHoursListener(dialog));
            }
        }
    }
}

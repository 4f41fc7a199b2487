/*
 * Fills CreateRoutineProgramFragment once a routine has been loaded: it stores two copies of the
 * routine, shows its name, and starts observing its items.
 */
package app.routine;

import android.widget.TextView;

import app.callback.IndexedCallback;
import app.routine.table.TableMainRoutineProgram;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

public final class RoutineDataCallback implements IndexedCallback<TableMainRoutineProgram> {
    public final CreateRoutineProgramFragment fragment;

    public RoutineDataCallback(CreateRoutineProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAt(int index, TableMainRoutineProgram routine) {
        // Index 1, a non-null routine and a live binding are all required; anything else leaves
        // the fragment untouched.
        if (index != 1 || routine == null || fragment.binding == null) return;

        // Two separate copy calls fill the two fields, while observeRoutineItems receives the
        // loaded routine itself.
        fragment.secondRoutineItems = TableMainRoutineProgram.copy(routine);
        fragment.firstRoutineItems = TableMainRoutineProgram.copy(routine);
        TextView nameText = (fragment.binding != null) ? fragment.binding.nameText : null;
        if (nameText != null) nameText.setText(routine.nameRoutineProgram);
        fragment.observeRoutineItems(routine);
    }
}

/*
 * Listens to the routine adapter on the list screen. When a selection list arrives, it becomes the
 * fragment's firstRoutineItems. An empty list sends the fragment back to observeRoutines, while a
 * non-empty one shows the subtitle area and hides the floating button. Tapping a routine opens the
 * edit-or-select dialog, wired to RoutineEditDialogListener.
 */
package app.routine;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.callback.SelectionCallback;
import app.routine.dialog.EditOrSelectRoutineDialog;
import app.routine.table.TableMainRoutineProgram;
import app.ui.binding.ListScreenBinding;

import java.util.ArrayList;

public final class RoutineListListener implements SelectionCallback {
    public final RoutineProgramFragment fragment;

    public RoutineListListener(RoutineProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionLoaded(ArrayList<TableMainRoutineProgram> list) {
        ArrayList<TableMainRoutineProgram> list2;
        RoutineProgramFragment self = fragment;
        ArrayList<TableMainRoutineProgram> currentList = self.firstRoutineItems;
        if (currentList != null) {
            // The old list object is emptied in place, so any other holder of the same reference
            // also sees it empty.
            currentList.clear();
            list2 = currentList;
        } else {
            ArrayList<TableMainRoutineProgram> newList = new ArrayList<>();
            list2 = newList;
        }
        self.firstRoutineItems = list2;
        // The list passed in replaces whatever was just assigned, so firstRoutineItems ends up as
        // the caller's own list.
        self.firstRoutineItems = list;
        if (list.isEmpty()) {
            // For an empty selection, observeRoutines runs and no view visibility changes here.
            self.observeRoutines();
            return;
        }
        list.size();
        ListScreenBinding binding = self.binding;
        ConstraintLayout divider = binding != null ? (ConstraintLayout) binding.subtitleText : null;
        if (divider != null) {
            divider.setVisibility(View.VISIBLE);
        }
        ListScreenBinding binding2 = self.binding;
        ConstraintLayout divider2 = binding2 != null ? (ConstraintLayout) binding2.subtitleText : null;
        if (divider2 != null) {
            divider2.setVisibility(View.VISIBLE);
        }
        ListScreenBinding binding3 = self.binding;
        // The binding is looked up again before each view change, so a null binding just skips
        // that change.
        FloatingActionButton fbtn = binding3 != null ? (FloatingActionButton) binding3.toolbarLayout : null;
        if (fbtn != null) {
            fbtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onItemSelected(TableMainRoutineProgram routine) {
        // A null routine is ignored, and no dialog is shown.
        if (routine != null) {
            // The dialog receives only the id; the listener keeps the whole routine for the
            // navigation that follows.
            EditOrSelectRoutineDialog dialog = new EditOrSelectRoutineDialog(routine.id);
            dialog.listener = new RoutineEditDialogListener(fragment, routine);
            RoutineProgramFragment self = fragment;
            dialog.c0(self.h(), "dialogEditOrSelectRoutine");
        }
    }
}

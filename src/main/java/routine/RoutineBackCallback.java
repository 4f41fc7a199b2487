/*
 * Reads and resets selection state owned by CreateRoutineProgramFragment: pendingItems, which
 * RoutineItemListener fills, decides the branch, and the adapter's own selection is cleared along
 * with it.
 */
package routine;

import androidx.activity.OnBackPressedCallback;

import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

import app.detail.RoutineDetailAdapter;

/**
 * Back on CreateRoutineProgramFragment: with items selected, back clears the selection and
 * reloads the items; otherwise it leaves the screen.
 */
public final class RoutineBackCallback extends OnBackPressedCallback {
    public final CreateRoutineProgramFragment fragment;

    public RoutineBackCallback(CreateRoutineProgramFragment fragment) {
        // Enabled from construction, so every back press while this callback is registered comes
        // here and the default back handling does not run.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        CreateRoutineProgramFragment self = fragment;
        if (!self.pendingItems.isEmpty()) {
            RoutineDetailAdapter adapter = self.adapter;
            // The adapter may still be null; pendingItems is cleared regardless, so the next back
            // press leaves the screen.
            if (adapter != null) {
                adapter.clearSelection();
            }
            self.pendingItems.clear();
            self.observeRoutineItems(self.firstRoutineItems);
        } else {
            qc.a_2.j(self).popBackStack();
        }
    }
}

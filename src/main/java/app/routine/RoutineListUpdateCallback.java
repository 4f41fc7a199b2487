/*
 * Rebuilds the routine list screen from a freshly loaded list of routines. For index 1 it switches
 * between the empty-state layout and the list views, and clears the fragment's selection list. It
 * records the routine count in secondRoutineItems and installs a new vertical RoutineAdapter. That
 * adapter uses the detail view model as its image loader and RoutineListListener for selections. A
 * new adapter and layout manager are created on every call.
 */
package app.routine;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexedCallback;
import app.detail.RoutineAdapter;
import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableMainRoutineProgram;
import app.ui.binding.ListScreenBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import mf.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RoutineListUpdateCallback implements IndexedCallback<List<TableMainRoutineProgram>> {
    public final RoutineProgramFragment fragment;

    public RoutineListUpdateCallback(RoutineProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAt(int index, List<TableMainRoutineProgram> list) {
        // Any index other than 1 leaves the screen unchanged.
        if (index != 1) return;
        RoutineProgramFragment self = fragment;
        ListScreenBinding binding = self.binding;
        if (binding != null) {
            // Only a non-null list of size 0 counts as empty; a null list takes the else branch
            // and shows the list views.
            boolean isEmpty = list != null && list.size() == 0;
            if (isEmpty) {
                // In the empty state rootLayout is visible, while the floating button and the list
                // are hidden.
                binding.rootLayout.setVisibility(View.VISIBLE);
                ((FloatingActionButton) binding.toolbarLayout).setVisibility(View.INVISIBLE);
                ((RecyclerView) binding.listContainer).setVisibility(View.INVISIBLE);
            } else {
                binding.rootLayout.setVisibility(View.INVISIBLE);
                ((FloatingActionButton) binding.toolbarLayout).setVisibility(View.VISIBLE);
                ((RecyclerView) binding.listContainer).setVisibility(View.VISIBLE);
            }
        }

        ArrayList<TableMainRoutineProgram> routines = self.firstRoutineItems;
        if (routines != null) {
            // The list is cleared in place rather than replaced, so the fragment keeps the same
            // list object.
            routines.clear();
        }
        ListScreenBinding b = self.binding;
        ConstraintLayout divider = b != null ? (ConstraintLayout) b.subtitleText : null;
        if (divider != null) {
            // The subtitle area hidden here is made visible again by RoutineListListener when a
            // non-empty selection arrives.
            divider.setVisibility(View.GONE);
        }
        // A list of 4 routines leaves 4 here, and a null list leaves 0.
        self.secondRoutineItems = 0;
        if (list != null) {
            self.secondRoutineItems = list.size();
        }

        Context context = self.requireActivity();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        ListScreenBinding listScreenBinding = self.binding;
        RecyclerView rv = listScreenBinding != null ? (RecyclerView) listScreenBinding.listContainer : null;
        if (rv != null) {
            // Setting the layout manager is skipped when the binding is gone, but the adapter is
            // still built below.
            rv.setLayoutManager(layoutManager);
        }
        FragmentActivity activity = self.requireActivity();
        self.routineAdapter = new RoutineAdapter(activity);
        // The adapter's routines come from TypeIntrinsics.b applied to the loaded list.
        self.routineAdapter.routines = TypeIntrinsics.b(list);
        RoutineAdapter currentAdapter = self.routineAdapter;
        if (currentAdapter != null) {
            ScheduleConflictViewModel viewModel = self.detailRoutineViewModel;
            if (viewModel != null) {
                // The view model must be present before the adapter is attached at the end.
                currentAdapter.imageLoader = viewModel;
            } else {
                throw null;
            }
        }
        if (currentAdapter != null) {
            currentAdapter.selectionListener = new RoutineListListener(self);
        }
        ListScreenBinding finalBinding = self.binding;
        RecyclerView finalRv = finalBinding != null ? (RecyclerView) finalBinding.listContainer : null;
        if (finalRv != null) {
            // The adapter is attached only after its data, image loader and listener are set.
            finalRv.setAdapter(currentAdapter);
        }
    }
}

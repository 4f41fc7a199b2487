package app.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.vellavan.curriculumplanning.R;

import app.routine.conflict.RoutineProgramViewModel;
import app.routine.table.TableMainRoutineProgram;
import app.ui.BaseBottomSheetDialog;
import app.ui.binding.StudyActivitiesListBinding;

/**
 * Bottom sheet listing the routine programs (DailyHomeFragment's "routine list"): the rows come
 * from RoutineProgramViewModel.loadAllRoutines and are shown by ListResultCallback; a row, its
 * edit and delete icons and the "add new" button are reported to listener20.
 */
public final class RoutineListDialog extends BaseBottomSheetDialog {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public StudyActivitiesListBinding binding;
    /**
     * May be null; the add-new click checks it before reporting.
     */
    public RoutineListListener listener20;
    public RoutineProgramViewModel routineViewModel;

    /**
     * What the list reports. The adapter's clicks (ItemListener) arrive under their own names:
     * the row shows the routine's details, the edit icon opens it for editing (both arguments are
     * the same routine), the delete icon selects it.
     */
    public interface RoutineListListener {
        void onSelected(TableMainRoutineProgram item);

        /** The "add new" button: a new routine is named. */
        void onRename(TableMainRoutineProgram item);

        void onReordered(TableMainRoutineProgram item, TableMainRoutineProgram other);

        void onDetail(TableMainRoutineProgram item);

        /**
         * These defaults map the adapter's names onto the listener's: a click goes to onDetail, a
         * long click to onSelected and a move to onReordered.
         */
        default void onItemClick(TableMainRoutineProgram item) {
            onDetail(item);
        }

        default void onItemLongClick(TableMainRoutineProgram item) {
            onSelected(item);
        }

        default void onItemMoved(TableMainRoutineProgram item, TableMainRoutineProgram other) {
            onReordered(item, other);
        }
    }

    public final void setListener(RoutineListListener listener) {
        this.listener20 = listener;
    }

    public final void dismissDialog() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StudyActivitiesListBinding.inflate(inflater, container);
        return binding.contentLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(requireContext().getResources().getString(R.string.label_select_from_routine_program));
        binding.addNewButtonLayout.setOnClickListener(v -> {
            if (listener20 != null) {
                // onRename gets null because no routine exists yet for the new name.
                listener20.onRename(null);
            }
        });
        // Scoped to this dialog, so the view model lives only as long as the sheet does.
        routineViewModel = new ViewModelProvider(this).get(RoutineProgramViewModel.class);
        ListResultCallback callback = new ListResultCallback(this);
        // A new load starts each time the view is created, and its result goes through
        // ListResultCallback, which holds this dialog.
        routineViewModel.loadAllRoutines((code, list) -> callback.onItemAt(code, list));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the dialog does not hold the destroyed view tree.
        binding = null;
    }
}

/*
 * Advances the routine deletion chain by one position. After the routine at index has been
 * handled, it loads the logs of the routine at index + 1 and wraps them in a new
 * DeleteRoutineBatchCallback. Past the end of the list, it instead sends the localized
 * deleted-successfully message with index 1 to the chain's final callback.
 */
package app.routine;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import app.callback.IndexedCallback;
import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableMainRoutineProgram;

import java.util.List;

public final class DeleteNextRoutineCallback implements IndexedCallback<String> {
    public final int index;
    public final List<TableMainRoutineProgram> routines;
    public final IndexedCallback<String> callback;
    public final RoutineProgramFragment fragment;

    public DeleteNextRoutineCallback(int index, IndexedCallback callback, RoutineProgramFragment fragment, List routines) {
        this.index = index;
        this.routines = routines;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final void onItemAt(int i, String str) {
        // Both arguments are ignored; only the stored position matters. For three routines and
        // index 2, currentIndex is 3, which equals the size, so the chain finishes.
        int currentIndex = index + 1;
        List<TableMainRoutineProgram> mainRoutines = routines;
        IndexedCallback<String> finalCallback = callback;
        RoutineProgramFragment self = fragment;
        String message;
        if (currentIndex >= mainRoutines.size()) {
            message = self.requireContext().getResources().getString(R.string.data_deleted_successfully);
            finalCallback.onItemAt(1, message);
        } else {
            ScheduleConflictViewModel viewModel = self.detailRoutineViewModel;
            if (viewModel != null) {
                // The same list, final callback and fragment are passed on, so every step of the
                // chain shares them.
                viewModel.loadLogs(mainRoutines.get(currentIndex).id, new DeleteRoutineBatchCallback(currentIndex, finalCallback, self, mainRoutines));
            } else {
                throw null;
            }
        }
    }
}

package routine;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavDestination;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

import java.util.ArrayList;

import app.callback.ListResultCallback;
import app.routine.table.TableDetailRoutineProgram;
import bindings.CreateRoutineProgramBinding;

/**
 * Item events of CreateRoutineProgramFragment's list: a changed selection shows the trash panel
 * (and hides the add button) while anything is selected; a clicked item opens its edit screen,
 * the study one for study items (isStudyNoStudy 1), the no-study one otherwise.
 */
public final class RoutineItemListener implements ListResultCallback<TableDetailRoutineProgram> {
    public final CreateRoutineProgramFragment fragment;

    public RoutineItemListener(CreateRoutineProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onListLoaded(ArrayList<TableDetailRoutineProgram> data) {
        CreateRoutineProgramFragment self = fragment;
        // The stored selection is replaced as a whole by the adapter's current one; data must not
        // be null.
        self.pendingItems.clear();
        self.pendingItems.addAll(data);
        CreateRoutineProgramBinding binding = self.binding;
        // Without a binding only the selection is stored and the panels stay as they are.
        if (binding != null) {
            boolean selecting = !data.isEmpty();
            binding.parentTrash1.setVisibility(selecting ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while selecting.
            binding.addRoutine.setVisibility(selecting ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public final void onParcelLoaded(Parcelable parcel) {
        CreateRoutineProgramFragment self = fragment;
        // The parcel must be a TableDetailRoutineProgram, or this cast throws ClassCastException.
        TableDetailRoutineProgram item = (TableDetailRoutineProgram) parcel;
        NavDestination current = qc.a_2.j(self).getCurrentDestination();
        // Only while this screen is current, so a late click does not navigate from another one.
        if (current != null && current.getId() == R.id.CreateRoutineProgramFragment) {
            Bundle args = new Bundle();
            // The edit screens read the item under "data".
            args.putParcelable("data", item);
            // Every value other than 1 opens the no-study screen.
            int destination = item.isStudyNoStudy == 1
                    ? R.id.EditItemRoutineProgramDailyStudyFragment
                    : R.id.EditItemRoutineProgramDailyNoStudyFragment;
            qc.a_2.j(self).navigate(destination, args, null);
        }
    }
}

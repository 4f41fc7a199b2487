/*
 * Sets up the dialog's list when the result code is 1 and ignores all other codes. It gives the
 * RecyclerView a vertical LinearLayoutManager, then a new ActionListAdapter whose listener is an
 * ItemListener for the same dialog, so row clicks reach the dialog's listener20, and finally gives
 * the adapter the received programs. If the dialog's binding is null, the view steps are skipped
 * without error.
 */
package app.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexedCallback;
import app.detail.ActionListAdapter;
import app.routine.table.TableMainRoutineProgram;
import app.ui.binding.StudyActivitiesListBinding;

import java.util.List;

public final class ListResultCallback implements IndexedCallback<List<? extends TableMainRoutineProgram>>
{
    public final RoutineListDialog host;

    @Override
    public final void onItemAt(int code, List<? extends TableMainRoutineProgram> program)
    {
        List<TableMainRoutineProgram> list = (List<TableMainRoutineProgram>)program;
        if (code == 1)
        {
            RoutineListDialog dialog = host;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(dialog.requireContext());
            // 1 is LinearLayoutManager.VERTICAL.
            linearLayoutManager.setOrientation(1);
            StudyActivitiesListBinding  binding = dialog.binding;
            RecyclerView recyclerView = null;
            if (binding != null)
            {
                recyclerView = (RecyclerView) binding.recyclerList;
            }
            if (recyclerView != null)
            {
                recyclerView.setLayoutManager(linearLayoutManager);
            }

            Context context1 = dialog.requireContext();
            ActionListAdapter actionListAdapter = new ActionListAdapter(context1);
            ItemListener itemListener = new ItemListener(dialog);
            actionListAdapter.listener = itemListener;
            // The binding is read again rather than reused, so the adapter goes to whatever view
            // the dialog holds at this step.
            binding = dialog.binding;
            recyclerView = null;
            if (binding != null)
            {
                recyclerView = (RecyclerView) binding.recyclerList;
            }
            if (recyclerView != null)
            {
                recyclerView.setAdapter(actionListAdapter);
            }

            // A null list leaves the adapter's default items unchanged; the items are set after
            // the adapter is already attached.
            if (list != null)
            {
                actionListAdapter.items = list;
            }
        }
    }

    public ListResultCallback(RoutineListDialog host) {
        this.host = host;
    }
}

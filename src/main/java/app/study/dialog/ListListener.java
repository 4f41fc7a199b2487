/*
 * For index 1, sets up StudyTypeDialog's RecyclerView with a vertical LinearLayoutManager and a
 * new TableAdapter whose row events go through ItemListener. It then fills the adapter with the
 * received list.
 */
package app.study.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexedCallback;
import app.detail.TableAdapter;

import java.util.List;

import model.activity.TableActivity;

public final class ListListener implements IndexedCallback<List<TableActivity>> {
    public final StudyTypeDialog dialog;

    @Override
    public final void onItemAt(int index, List<TableActivity> list) {
        // Any other index leaves the RecyclerView as it was.
        if (index == 1) {
            StudyTypeDialog typeDialog = dialog;
            RecyclerView recyclerView;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(typeDialog.O());
            // 1 is LinearLayoutManager.VERTICAL.
            linearLayoutManager.setOrientation(1);
            // The binding is checked again before each use. With a null binding the manager and
            // adapter are still built but attached to nothing.
            if (typeDialog.binding != null) {
                recyclerView = ((RecyclerView) typeDialog.binding.recyclerList);
            } else {
                recyclerView = null;
            }
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            TableAdapter adapter = new TableAdapter(typeDialog.O());
            ItemListener listener = new ItemListener(typeDialog);
            adapter.listener = listener;
            RecyclerView recyclerView2;
            if (typeDialog.binding != null) {
                recyclerView2 = ((RecyclerView) typeDialog.binding.recyclerList);
            } else {
                recyclerView2 = null;
            }
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(adapter);
            }
            // A null list leaves the adapter's own initial items. A non-null list replaces them,
            // and notifyDataSetChanged redraws every row.
            if (list != null) {
                adapter.items = list;
                adapter.notifyDataSetChanged();
            }
        }
    }

    public ListListener(StudyTypeDialog dialog, int i) {
        this.dialog = dialog;
    }
}

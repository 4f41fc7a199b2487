/*
 * Single click handler shared by two adapters; type decides how parent and holder are cast. For
 * type 0 it hands the chart holder's root layout to StudyChartAdapter's listener, if one is set.
 * For any other type it records the clicked row in OsAdapter.selectedOs, reports that row's
 * version number to the OS listener and rebinds the list. The caller must pass a type that matches
 * the real adapter and holder classes, or the casts throw ClassCastException.
 */
package app.analysis;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.osversion.OsAdapter;

import java.util.List;

public final class HolderClickListener implements View.OnClickListener {
    /** 0 = chart root click in StudyChartAdapter; any other value selects an OS version in OsAdapter. */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter parent;
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0 -> {
                StudyChartAdapter adapter = (StudyChartAdapter) this.parent;
                StudyChartAdapter.DetailViewHolder holder = (StudyChartAdapter.DetailViewHolder) this.holder;
                mf.g_2.f("this$0", adapter);
                mf.g_2.f("$holder", holder);
                StudyChartAdapter.OnChartClickListener listener = adapter.listener;
                // A missing chart listener makes the click do nothing.
                if (listener != null) {
                    ConstraintLayout constraintLayout = ((StudyChartAdapter.DetailViewHolder) this.holder).binding.root;
                    mf.g_2.e("holder.binding.root", constraintLayout);
                    listener.onChartClick(constraintLayout);
                }
            } default -> {
                OsAdapter adapter = (OsAdapter) this.parent;
                OsAdapter.OsViewHolder holder = (OsAdapter.OsViewHolder) this.holder;
                mf.g_2.f("this$0", adapter);
                mf.g_2.f("$holder", holder);
                // The position is read from the holder at click time, not captured at bind time,
                // so it reflects where the row sits now.
                adapter.selectedOs = holder.getAbsoluteAdapterPosition();
                OsAdapter.OnOsSelectedListener osSelectedListener = adapter.listener;
                // Unlike the chart branch, a missing listener here ends in a throw, after
                // selectedOs has already been updated.
                if (osSelectedListener == null) {
                    mf.g_2.j("listener");
                        throw null;
                }
                    List<Integer> versions = adapter.versions;
                    // The same absolute position indexes versions, so versions must line up with
                    // the adapter's rows; for example, a click on row 2 with versions [21, 26, 29]
                    // reports 29.
                    osSelectedListener.onOsSelected(((Number) versions.get(holder.getAbsoluteAdapterPosition())).intValue());
                    // Asks the list to rebind every row, since only selectedOs changed and no
                    // single-row change is reported.
                    adapter.notifyDataSetChanged();
            }
        }
    }

    public HolderClickListener(RecyclerView.Adapter parent, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.parent = parent;
        this.holder = holder;
    }
}

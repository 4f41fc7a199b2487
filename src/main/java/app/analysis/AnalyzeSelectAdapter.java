/*
 * Binds a list of strings into selectable rows that use the AnalyzeItemBinding layout, with one
 * row marked as chosen. Row creation inflates the layout through an inflater built once and then
 * reused. Row binding sets the text, picks the background and icon from the row's position and
 * selectedPosition, and attaches an ItemClickListenerCopy that holds that position. A click goes
 * through ItemClickListenerCopy to the registered OnSelectItemClickListener, so listener must be
 * assigned before any row is bound.
 */
package app.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView_d;

import com.vellavan.curriculumplanning.R;

import app.ui.binding.AnalyzeItemBinding;

import java.util.List;

public final class AnalyzeSelectAdapter extends RecyclerView_d {
    /**
     * Row index drawn with the selected background and the tick; each bound position is compared
     * against it.
     */
    public int selectedPosition;
    public final Context context;
    /**
     * Null is treated as an empty list: c then returns 0 and no row is bound.
     */
    public List<String> items;
    public OnSelectItemClickListener listener;
    public LayoutInflater inflater;

    public interface OnSelectItemClickListener {
        void onItemClick(int i);
    }

    public AnalyzeSelectAdapter (Context context) {
        this.context = context;
    }

    public static final class SelectViewHolder extends RecyclerView.ViewHolder {
        public final AnalyzeItemBinding binding;

        public SelectViewHolder(AnalyzeItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
    @Override
    public final RecyclerView.ViewHolder i(RecyclerView parent, int viewType) {
        mf.g_2.f("parent", parent);
        // The inflater is created once from the constructor's context and reused for every later
        // row.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        mf.g_2.c(inflater);
        AnalyzeItemBinding binding = AnalyzeItemBinding.inflate(inflater, parent);
        return new SelectViewHolder(binding);
    }
    @Override
    public final void h(RecyclerView.ViewHolder viewHolder, int position) {
        SelectViewHolder holder = (SelectViewHolder) viewHolder;
        int selectedPosition = this.selectedPosition;
        List<String> list = this.items;
        // Binding requires a listener; without one this path ends in a throw.
        if (listener == null) {
            mf.g_2.j("listener");
            throw null;
        }
        mf.g_2.f("context", context);
        AnalyzeItemBinding binding = holder.binding;
        TextView txtTime = binding.txtTime;
        String text = "";
        if (list != null) {
            // A null entry shows as empty text instead of reaching setText as null.
            String item = list.get(position);
            if (item != null) {
                text = item;
            }
        }
        txtTime.setText(text);
        View container = binding.container;
        AppCompatImageView iconTime = (AppCompatImageView) binding.iconTime;
        // Rows 0 and 1 keep the circle icon when they are not selected; rows from 2 up get no icon
        // unless selected.
        if (position == 0 || position == 1) {
            container.setBackgroundColor(z.b_2.b(context, R.color.shape_analyze_select));
            iconTime.setImageDrawable(z.b_2.d(context, R.drawable.shape_circle));
        }
        if (position == selectedPosition) {
            container.setBackground(z.b_2.d(context, R.drawable.shape_select_item_analyze_os));
            iconTime.setImageDrawable(z.b_2.d(context, R.drawable.ic_tick));
        } else {
            container.setBackgroundColor(z.b_2.b(context, R.color.shape_analyze_item_default));
            // Clears the icon because a recycled row may still hold a tick from an earlier
            // selected binding. Example: with selectedPosition 2, row 2 shows the tick, row 1
            // keeps the circle and row 3 has no icon.
            if (position != 0 && position != 1) {
                iconTime.setImageDrawable(null);
            }
        }
        container.setOnClickListener(new ItemClickListenerCopy (this, position));
    }

    @Override
    public final int c() {
        return items == null ? 0 : items.size();
    }
}

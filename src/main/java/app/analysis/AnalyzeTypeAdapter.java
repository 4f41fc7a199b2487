/*
 * Binds a list of strings into rows where rows 0, 1 and 2 get the daily, weekly and monthly
 * drawables, and one row is marked as selected. Rows are inflated with an inflater that is created
 * on first use. Each row is bound from items and selectedPosition, and its container gets an
 * ItemClickListener holding that position, which forwards clicks to OnItemClickListener. A
 * settings check decides whether the payment icon shows on rows 1 and 2, and listener must be set
 * before any row is bound.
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
import app.preferences.SettingsKt;

import java.util.List;

public final class AnalyzeTypeAdapter extends RecyclerView_d {
    public final Context context;
    public int selectedPosition;
    /**
     * Null counts as empty; c then returns 0.
     */
    public List<String> items;
    public OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public AnalyzeTypeAdapter(Context context) {
        this.context = context;
    }
    /**
     * Built on the first row creation from context and reused after that.
     */
    public LayoutInflater inflater;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final AnalyzeItemBinding binding;

        public ItemViewHolder(AnalyzeItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder i(RecyclerView parent, int viewType) {
        mf.g_2.f("parent", parent);
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        mf.g_2.c(inflater);
        AnalyzeItemBinding binding = AnalyzeItemBinding.inflate(inflater, parent);
        return new ItemViewHolder(binding);
    }


    @Override
    public final void h(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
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
            // A null entry shows as empty text.
            String item = list.get(position);
            if (item != null) {
                text = item;
            }
        }
        txtTime.setText(text);
        AppCompatImageView iconTime = (AppCompatImageView) binding.iconTime;
        AppCompatImageView iconPayment = (AppCompatImageView) binding.iconPayment;
        // Row 0 gets the daily icon and always hides iconPayment with INVISIBLE, so it keeps its
        // layout space. Rows 1 and 2 get the weekly and monthly icons, and they show iconPayment
        // only when SettingsKt.isPaymentChartMonthly returns false. Rows from 3 up keep whatever
        // icon the layout or an earlier binding left.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    iconTime.setImageDrawable(z.b_2.d(context, R.drawable.ic_monthly));
                    if (!SettingsKt.isPaymentChartMonthly(context)) {
                        iconPayment.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                iconTime.setImageDrawable(z.b_2.d(context, R.drawable.ic_weekly));
                if (!SettingsKt.isPaymentChartMonthly(context)) {
                    iconPayment.setVisibility(View.VISIBLE);
                }
            }
        } else {
            iconTime.setImageDrawable(z.b_2.d(context, R.drawable.ic_daily_24));
            iconPayment.setVisibility(View.INVISIBLE);
        }
        View container = binding.container;
        // The tick replaces the period icon set above, so this check must run after the position
        // switch. Example: selectedPosition 1 makes row 1 show the tick instead of the weekly
        // icon, while unselected rows keep their period icon on the default colour.
        if (position == selectedPosition) {
            container.setBackground(z.b_2.d(context, R.drawable.shape_select_item_analyze_os));
            iconTime.setImageDrawable(z.b_2.d(context, R.drawable.ic_tick));
        } else {
            container.setBackgroundColor(z.b_2.b(context, R.color.shape_analyze_item_default));
        }
        // Each bind creates a new listener that captures this binding's position.
        container.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final int c() {
        return items == null ? 0 : items.size();
    }

}

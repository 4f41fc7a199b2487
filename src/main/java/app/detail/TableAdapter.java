/*
 * Lists TableActivity entries with their names and per-row delete, edit and row-tap actions. Rows
 * are inflated through ItemShowActivityBinding. Each bind wires the delete icon, edit icon and row
 * layout to click listener objects built with the row's activity and the adapter's
 * TableActionListener. listener must be set before any row is bound, since binding throws an
 * uninitialized-property exception when it is null.
 */
package app.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemShowActivityBinding;
import model.activity.TableActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TableAdapter extends RecyclerView.Adapter {
    public final Context context;
    public LayoutInflater inflater;
    /**
     * A null list gives no rows.
     */
    public List<TableActivity> items;
    public TableActionListener listener;

    public static final class TableViewHolder extends RecyclerView.ViewHolder {
        public final ItemShowActivityBinding binding;

        public TableViewHolder(ItemShowActivityBinding itemShowBinding) {
            super(itemShowBinding.rootView);
            this.binding = itemShowBinding;
        }
    }

    /**
     * Callback for the three row actions, each given the row's activity.
     */
    public interface TableActionListener {
        void onDelete(TableActivity tableActivity);

        void onEdit(TableActivity tableActivity);

        void onSelect(TableActivity tableActivity);
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public TableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(this.context);
        }
        LayoutInflater layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);
        // Inflation goes through the binding class with the parent passed for layout parameters.
        return new TableViewHolder(ItemShowActivityBinding.inflate(layoutInflater, parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TableViewHolder holder = (TableViewHolder) viewHolder;
        TableActivity tableActivity;
        if (this.items != null) {
            tableActivity = this.items.get(position);
        } else {
            tableActivity = null;
        }
        TableActionListener tableActionListener = this.listener;
        if (tableActionListener == null) {
            // A missing listener fails here, before any view of the row is touched.
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        ItemShowActivityBinding binding = holder.binding;
        // A null activity clears the name, so a recycled row does not keep its old text.
        if (tableActivity != null) {
            binding.nameActive.setText(tableActivity.nameActivity);
        } else {
            binding.nameActive.setText(null);
        }
        ((AppCompatImageView) binding.delete).setOnClickListener(new ScreenClickListener(tableActivity, 0, tableActionListener));
        ((AppCompatImageView) binding.edit).setOnClickListener(new NavigationClickListener(tableActivity, 0, tableActionListener));
        // The listeners capture this row's activity and listener at bind time, so they must be
        // rebuilt on each bind.
        binding.itemLayout.setOnClickListener(new ParcelableClickListener(tableActivity, tableActionListener, position, 0));
    }
}

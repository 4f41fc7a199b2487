/*
 * Shows a list of TableMainRoutineProgram rows, each with the item's name and three click targets:
 * the delete view, the edit view and the whole row layout. The inflater is made on the first
 * onCreateViewHolder call and reused for later rows. Each bind builds fresh click listeners that
 * hold the row's item and the listener value at that moment. A listener set after rows are bound
 * therefore reaches only rows bound afterwards. With items null the adapter reports zero rows.
 */
package app.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.ItemShowActivityBinding;
import app.routine.table.TableMainRoutineProgram;

public final class ActionListAdapter extends RecyclerView.Adapter {
    /**
     * Rows come straight from this list on every count and bind. The adapter raises no change
     * notification itself, so code that replaces or edits the list has to notify the RecyclerView.
     */
    public List<TableMainRoutineProgram> items;
    public LayoutInflater inflater;
    public ActionListener listener;
    public final Context context;

    public ActionListAdapter(Context context2) {
        this.context = context2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(this.context);
        }
        LayoutInflater layoutInflater = this.inflater;
        ItemShowActivityBinding inflate = ItemShowActivityBinding.inflate(layoutInflater, recyclerView);
        return new ActionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;
        List<TableMainRoutineProgram> list = this.items;
        // When items is null, the item stays null and the name view gets null text. The three
        // click listeners then carry a null item.
        String noName = null;
        TableMainRoutineProgram mainRoutineProgram;
        if (list != null) {
            mainRoutineProgram = list.get(i);
        } else {
            mainRoutineProgram = null;
        }
        ActionListener actionListener = this.listener;
        ItemShowActivityBinding itemShowActivityBinding = actionViewHolder.itemShowActivityBinding;
        itemShowActivityBinding.nameActive.setText(mainRoutineProgram != null ? mainRoutineProgram.nameRoutineProgram : noName);
        ((AppCompatImageView) itemShowActivityBinding.delete).setOnClickListener(new ScreenClickListener(mainRoutineProgram, 1, actionListener));
        ((AppCompatImageView) itemShowActivityBinding.edit).setOnClickListener(new NavigationClickListener(mainRoutineProgram, 1, actionListener));
        // Unlike the two icon listeners, the row listener also gets i, the adapter position at
        // bind time.
        ParcelableClickListener rowClickListener = new ParcelableClickListener(mainRoutineProgram, actionListener, i, 1);
        itemShowActivityBinding.itemLayout.setOnClickListener(rowClickListener);
    }

    @Override
    public int getItemCount() {
        List<TableMainRoutineProgram> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Callbacks that take a row's item. The adapter never calls them directly; it only passes the
     * listener into the click listeners built in onBindViewHolder.
     */
    public interface ActionListener {
        void onPrimaryClick(TableMainRoutineProgram mainRoutineProgram);

        void onRowClick(TableMainRoutineProgram mainRoutineProgram);

        void onSecondaryClick(TableMainRoutineProgram mainRoutineProgram);
    }

    public static final class ActionViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final ItemShowActivityBinding itemShowActivityBinding;

        static {
            viewType = 0;
        }

        public ActionViewHolder(ItemShowActivityBinding itemShowActivityBinding) {
            super(itemShowActivityBinding.rootView);
            this.itemShowActivityBinding = itemShowActivityBinding;
        }
    }
}

package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under its R8 name RecyclerView.d (a nested name, so it stands here as a
 * top-level class): onCreateViewHolder, onBindViewHolder, getItemCount and getItemViewType hand on
 * to i, h, c and e, which the adapters override; f() is notifyDataSetChanged().
 */
public abstract class RecyclerView_d<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** onCreateViewHolder; the parent RecyclerView passes itself. */
    public abstract VH i(RecyclerView parent, int viewType);

    /** onBindViewHolder. */
    public abstract void h(VH holder, int position);

    /** getItemCount. */
    public abstract int c();

    /** getItemViewType. */
    public int e(int position) {
        // The default is 0 for every position, so an adapter with one layout need not override e.
        return super.getItemViewType(position);
    }

    /** notifyDataSetChanged. */
    public final void f() {
        // Every item counts as changed, so all visible holders are bound again through h.
        notifyDataSetChanged();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as parent; any other ViewGroup fails
        // with ClassCastException.
        return i((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        h(holder, position);
    }

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final int getItemViewType(int position) {
        return e(position);
    }
}

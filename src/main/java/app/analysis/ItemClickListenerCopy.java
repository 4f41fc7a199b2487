/*
 * Click handler attached to each AnalyzeSelectAdapter row: it sets the adapter's selectedPosition
 * to 0, passes the captured row position to OnSelectItemClickListener and then calls the adapter's
 * f.
 */
package app.analysis;

import android.view.View;

public final class ItemClickListenerCopy implements View.OnClickListener {
    public final AnalyzeSelectAdapter adapter;
    /**
     * Fixed when the row is bound; each bind creates a fresh listener with the current position.
     */
    public final int position;

    public ItemClickListenerCopy(AnalyzeSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick (View view) {
        mf.g_2.f("this$0", adapter);
        adapter.selectedPosition = 0;
        AnalyzeSelectAdapter.OnSelectItemClickListener listener = adapter.listener;
        // A missing listener ends in a throw, after selectedPosition has already been written.
        if (listener == null) {
            mf.g_2.j("listener");
            throw null;
        }
        listener.onItemClick(position);
        adapter.f();
    }
}

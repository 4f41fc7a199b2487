/*
 * Click handler attached to each AnalyzeTypeAdapter row: it sets the adapter's selectedPosition to
 * 0, passes the captured row position to the adapter's OnItemClickListener and then calls the
 * adapter's f.
 */
package app.analysis;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final AnalyzeTypeAdapter adapter;
    /**
     * Fixed when the row is bound; a new listener replaces it on each bind.
     */
    public final int position;

    public ItemClickListener(AnalyzeTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        mf.g_2.f("this$0", adapter);
        adapter.selectedPosition = 0;
        AnalyzeTypeAdapter.OnItemClickListener listener = adapter.listener;
        // A missing listener ends in a throw, and by then selectedPosition has already been
        // changed.
        if (listener == null) {
            mf.g_2.j("listener");
            throw null;
        }
        listener.onItemClick(position);
        adapter.f();
    }
}

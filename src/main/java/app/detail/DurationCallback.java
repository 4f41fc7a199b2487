/*
 * Shows or hides a performed row's loadingText based on a status code and a Long count.
 */
package app.detail;

import android.view.View;
import android.widget.TextView;

import app.callback.IndexedCallback;

public final class DurationCallback implements IndexedCallback<Long> {
    public final PerformedAdapter.PerformedViewHolder holder;

    public DurationCallback(PerformedAdapter.PerformedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemAt(int status, Long result) {
        Long count = (Long) result;
        PerformedAdapter.PerformedViewHolder viewHolder;
        // Only status 1 with a count other than 0 leaves the text visible. For example, status 1
        // with count 12 shows "12", while status 1 with count 0 hides it.
        if (1 == status) {
            viewHolder = this.holder;
            if (count != null && count == 0L) {
                TextView loadingText = viewHolder.binding.loadingText;
                loadingText.setVisibility(View.INVISIBLE);
                return;
            }

            viewHolder.binding.loadingText.setVisibility(View.VISIBLE);
            viewHolder = this.holder;
            viewHolder.binding.loadingText.setText(String.valueOf(count));
        } else {
            // Any status other than 1 hides the text and ignores the count.
            viewHolder = this.holder;
            TextView loadingText = viewHolder.binding.loadingText;
            loadingText.setVisibility(View.INVISIBLE);
        }

    }

}

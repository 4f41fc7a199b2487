/*
 * Moves a delete loop forward one index at a time. Each completion asks the fragment to delete the
 * item at index+1, passing along the same final callback and list. Once the next index passes the
 * end of the list, it reports index 1 and the data_deleted_successfully text to that callback.
 */
package seltetix;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix.SelteTixFragment;

import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;

import java.util.List;

public final class NextDeleteCallback implements IndexedCallback<String> {

    public final int index;

    public final List<ActivityEntity> items;
    public final IndexedCallback<String> callback;
    public final SelteTixFragment fragment;

    public NextDeleteCallback(int i, IndexedCallback<String> callback, SelteTixFragment selteTixFragment, List<ActivityEntity> list) {
        this.index = i;
        this.items = list;
        this.callback = callback;
        this.fragment = selteTixFragment;
    }

    @Override
    public final void onItemAt(int i, String obj) {
        String deleteStatus = (String) obj;
        int nextIdx = index + 1;

        // For example, with 3 items a completion at index 2 gives nextIdx 3 and ends the loop,
        // while a completion at index 0 moves on to delete item 1.
        if (nextIdx >= items.size()) {
            callback.onItemAt(1, fragment.O().getResources().getString(R.string.data_deleted_successfully));
        } else {
            fragment.deleteItemAt(nextIdx, callback, items);
        }
    }
}

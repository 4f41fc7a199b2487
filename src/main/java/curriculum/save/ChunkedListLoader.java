/*
 * Receives a list of integer ids and, on status 1 with a non-empty list, starts
 * SaveManager.loadSummaries at index 0 with an empty accumulator. The finished summaries are
 * routed through ActiveFirstSorter to the conflict-list callback; every other case reports -1 with
 * null.
 */
package curriculum.save;

import java.util.ArrayList;
import java.util.List;

import app.callback.IndexedCallback;
import app.viewmodel.tablesave.ConflictListCallback;
import mf.Intrinsics;
import timer2.PerformedDailyModel;

public final class ChunkedListLoader implements IndexedCallback<List<? extends Integer>> {
    public final SaveManager manager;
    public final long key;
    public final IndexedCallback<List<PerformedDailyModel>> onSuccess;

    public ChunkedListLoader(SaveManager saveManager, long j, ConflictListCallback conflictListCallback) {
        this.manager = saveManager;
        this.key = j;
        // The ConflictListCallback is cast through the raw IndexedCallback type to the generic
        // callback type, an unchecked cast.
        this.onSuccess = (IndexedCallback<List<PerformedDailyModel>>) (IndexedCallback) conflictListCallback;
    }

    @Override // app.callback.IndexedCallback
    public void onItemAt(int i, List<? extends Integer> list) {
        // Status -1, such as IdListObserver sends together with a null list on error, goes
        // straight to the failure report, so the null list is never dereferenced.
        if (i == 1) {
            Intrinsics.c(list);
            if (!list.isEmpty()) {
                ActiveFirstSorter sorter = new ActiveFirstSorter(this.manager, this.onSuccess);
                this.manager.loadSummaries(this.key, (List<Integer>) (List) list, 0, new ArrayList<PerformedDailyModel>(), (IndexedCallback) sorter);
                return;
            }
        }
        this.onSuccess.onItemAt(-1, null);
    }
}

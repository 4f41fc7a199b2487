/*
 * Reorders a list of performed-daily summaries so entries whose isStudyNotStudy is 1 come first
 * and all others follow, keeping each group's original order. It then passes the result to the
 * wrapped callback: status 1 when the list is non-empty, or -1 with an empty list.
 */
package curriculum.save;

import java.util.ArrayList;
import java.util.List;

import app.callback.IndexedCallback;
import timer2.PerformedDailyModel;

public final class ActiveFirstSorter implements IndexedCallback<List<? extends PerformedDailyModel>> {
    public final SaveManager manager;
    public final IndexedCallback<List<PerformedDailyModel>> callback;

    public ActiveFirstSorter(SaveManager saveManager, IndexedCallback<List<PerformedDailyModel>> indexedCallback) {
        this.manager = saveManager;
        this.callback = indexedCallback;
    }

    @Override // app.callback.IndexedCallback
    public void onItemAt(int i, List<? extends PerformedDailyModel> list) {
        // arrayList collects the final order, arrayList2 holds the isStudyNotStudy 1 entries and
        // arrayList3 holds the rest; they are joined in that order below.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        int i2 = 0;
        // A null list is treated as empty, so the callback receives -1 with an empty list rather
        // than null.
        if (list != null) {
            int size = list.size();
            while (i2 < size) {
                if (((PerformedDailyModel) list.get(i2)).isStudyNotStudy == 1) {
                    arrayList2.add(list.get(i2));
                } else {
                    arrayList3.add(list.get(i2));
                }
                i2++;
            }
        }
        arrayList.addAll(arrayList2);
        arrayList.addAll(arrayList3);
        // Example: flags [0, 1, 0] come out as [1, 0, 0] with status 1; the incoming index i plays
        // no part in the result.
        if (arrayList.size() > 0) {
            this.callback.onItemAt(1, arrayList);
        } else {
            this.callback.onItemAt(-1, arrayList);
        }
    }
}

/*
 * Handles one step of SaveManager.loadSummaries. It turns the study rows for ids[index] into one
 * PerformedDailyModel, then either requests index + 1 or, at the last index, reports the
 * accumulated list with status 1. The summary takes its name, number and daily time from the first
 * row and its duration totals from all rows; an empty result adds nothing. Failures skip the id
 * instead of stopping, so the final list can be shorter than ids and still arrives with status 1.
 */
package curriculum.save;

import java.util.List;

import app.callback.IndexedCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import app.tabledetail.ActivityEntity;
import timer2.PerformedDailyModel;
import io.reactivex.rxjava3.core.SingleObserver;

public final class SummaryObserver implements SingleObserver {
    public final IndexedCallback<List<PerformedDailyModel>> callback;
    /**
     * Accumulator shared by every step of one run; each step appends at most one entry and passes
     * the same list on.
     */
    public final List<PerformedDailyModel> categories;
    public final int index;
    public final long key;
    public final List<Integer> ids;
    public final SaveManager manager;

    public SummaryObserver(int i, long j, IndexedCallback<List<PerformedDailyModel>> indexedCallback, SaveManager saveManager, List<Integer> list, List<PerformedDailyModel> list2) {
        this.index = i;
        this.key = j;
        this.callback = indexedCallback;
        this.manager = saveManager;
        this.ids = list;
        this.categories = list2;
    }

    @Override // zd.SingleObserver
    public void onSubscribe(Disposable disposable) {
        Intrinsics.f("d", disposable);
        this.manager.disposables.a(disposable);
    }

    @Override // zd.SingleObserver
    public void onSuccess(Object obj) {
        List list = (List) obj;
        Intrinsics.f("studyNoStudyList", list);
        int i = 0;
        // Example: with 3 ids, only index 2 is last, so steps 0 and 1 recurse and step 2 reports.
        boolean z = this.ids.size() - 1 == this.index;
        PerformedDailyModel performedDailyModel = null;
        if (!list.isEmpty()) {
            // Starts with an empty name and zero times, then is filled from the first row, which
            // stands for the whole group of rows.
            PerformedDailyModel performedDailyModel2 = new PerformedDailyModel(i, "", 0L, 0L, 0L, 0L, 0L);
            performedDailyModel2.isStudyNotStudy = ((ActivityEntity) list.get(0)).isStudyNoStudy;
            {
                String strI = ((ActivityEntity) list.get(0)).nameActivity;
                Intrinsics.f("<set-?>", strI);
                performedDailyModel2.nameActivity = strI;
            }
            performedDailyModel2.numberActivity = ((ActivityEntity) list.get(0)).numberActivity;
            performedDailyModel2.timeDailyVLong = ((ActivityEntity) list.get(0)).timeDailyVLong;
            long j = 0;
            long j2 = 0;
            long j3 = 0;
            // Every duration counts in the total; isTestDescription == 1 goes to the test time, anything else
            // to the description time. Example: test 30 plus other 20 gives a total of 50.
            for (ActivityEntity activityEntity : (List<ActivityEntity>) list) {
                if (activityEntity.isTestDescription == 1) {
                    j3 += activityEntity.lengthTimeRunActivity;
                } else {
                    j2 += activityEntity.lengthTimeRunActivity;
                }
                j += activityEntity.lengthTimeRunActivity;
            }
            performedDailyModel2.timePerformedAll = j;
            performedDailyModel2.timePerformedTest = j3;
            performedDailyModel2.timePerformedByDescription = j2;
            performedDailyModel = performedDailyModel2;
        }
        if (z) {
            if (performedDailyModel != null) {
                this.categories.add(performedDailyModel);
            }
            this.callback.onItemAt(1, this.categories);
        } else {
            if (performedDailyModel != null) {
                this.categories.add(performedDailyModel);
            }
            // Each step starts a new asynchronous query rather than looping, so the next id is
            // fetched only after this one's result has been added.
            this.manager.loadSummaries(this.key, this.ids, this.index + 1, this.categories, this.callback);
        }
    }

    @Override // zd.SingleObserver
    public void onError(Throwable th) {
        Intrinsics.f("e", th);
        // An error still advances or finishes, leaving this id without a summary. Example: ids [4,
        // 7] where 4 fails end with only 7's summary, status 1.
        if (this.ids.size() - 1 == this.index) {
            this.callback.onItemAt(1, this.categories);
        } else {
            this.manager.loadSummaries(this.key, this.ids, this.index + 1, this.categories, this.callback);
        }
    }
}

/*
 * When invoked, starts a name-correction run on the detail view model's TableSaver, keyed by the
 * first item's timeDailyVLong and numberActivity. It chains a DetailSaveCallback that carries the
 * same fragment and list. The list is kept as the same object that was passed in.
 */
package seltetix;

import com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix.SelteTixFragment;

import app.callback.IndexedCallback;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import curriculum.save.TableSaver;
import app.tabledetail.ActivityEntity;

import java.util.ArrayList;
import java.util.List;

public final class DetailDeleteCallback implements IndexedCallback<String> {
    public final SelteTixFragment fragment;
    public final List<ActivityEntity> items;

    public DetailDeleteCallback(SelteTixFragment selteTixFragment, ArrayList arrayList) {
        this.fragment = selteTixFragment;
        this.items = arrayList;
    }

    @Override
    public final void onItemAt(int i, String obj) {
        String detailName = (String) obj;
        TableDetailSaveViewModel tableDetailSaveViewModel = this.fragment.detailViewModel;
        if (tableDetailSaveViewModel != null) {
            TableSaver tableSaver = tableDetailSaveViewModel.conflictUseCase;
            if (tableSaver != null) {
                // items must be non-empty, because get(0) on an empty list throws
                // IndexOutOfBoundsException; nothing runs when detailViewModel or its
                // conflictUseCase is null.
                tableSaver.runNameCorrection(this.items.get(0).timeDailyVLong, this.items.get(0).numberActivity, new DetailSaveCallback(this.fragment, this.items));
            }
        }
    }
}

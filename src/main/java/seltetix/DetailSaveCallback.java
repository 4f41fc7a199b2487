/*
 * Runs when a save step reports back and posts an ActionRunnable to BaseApplication.mainHandler.
 * The runnable carries the fragment, action code 7 and the items list. The follow-up therefore
 * runs later on that handler rather than inside this callback.
 */
package seltetix;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix.SelteTixFragment;

import app.callback.IndexedCallback;
import app.tasks.ActionRunnable;
import app.tabledetail.ActivityEntity;

import java.util.List;

public final class DetailSaveCallback implements IndexedCallback<String> {

    public final SelteTixFragment fragment;

    public final List<ActivityEntity> items;

    public DetailSaveCallback(SelteTixFragment selteTixFragment, List<ActivityEntity> list) {
        this.fragment = selteTixFragment;
        this.items = list;
    }

    @Override
    public final void onItemAt(int i, String obj) {
        String saveName = (String) obj;
        BaseApplication.mainHandler.post(new ActionRunnable(this.fragment, 7, items));
    }
}

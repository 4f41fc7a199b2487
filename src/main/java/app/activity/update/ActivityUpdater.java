/*
 * Rebuilds one activity of a list with a normalized visibility value and saves it through the
 * TablePresenter. ChainStepListener then continues with the property propagation and the next
 * index.
 */
package app.activity.update;

import java.util.List;

import app.callback.IndexedCallback;
import app.presenter.TablePresenter;
import model.activity.TableActivity;

public final class ActivityUpdater {
    public final ActivityChangeHandler handler;
    public final TablePresenter repository;

    public ActivityUpdater(ActivityChangeHandler handler, TablePresenter repository) {
        mf.g_2.f("utilUpdateActivityAtOtherTable", handler);
        mf.g_2.f("repositoryActivity", repository);
        this.handler = handler;
        this.repository = repository;
    }

    public final void updateActivityAt(int index, IndexedCallback listener,
                                       List activities) {
        boolean isCurrentPublic = ((TableActivity) activities.get(index)).isPublicOrPrivate == 2;
        TableActivity source = isCurrentPublic
                ? (TableActivity) activities.get(index)
                : (TableActivity) activities.get(index);
        // Visibility 2 stays 2, and any other value becomes 1. Example: an entry holding 3 gives
        // newVisibility 1.
        int newVisibility = isCurrentPublic ? 2 : 1;
        // copy of the activity carrying the visibility value chosen above
        TableActivity updatedActivity = TableActivity.copyWithDefaults(source, newVisibility, 16127);
        ((TableActivity) activities.get(index)).isPublicOrPrivate = 0;
        // updatedActivity was built before the list entry's visibility was set to 0.
        // ChainStepListener later compares updatedActivity against that same entry.
        this.repository.loadTable(updatedActivity,
                new ChainStepListener(this, updatedActivity, activities, index, listener));
    }
}

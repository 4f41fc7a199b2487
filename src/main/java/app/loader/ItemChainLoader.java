/*
 * Starts the check for the item at position i by passing list.get(i) to checkConflictsAndSave with
 * a ChainLoadCallback for i. The list must hold position i, so an empty list fails at i = 0.
 */
package app.loader;

import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;
import app.viewmodel.tablesave.TableDetailSaveViewModel;

import java.util.List;

public final class ItemChainLoader {
  public final void loadItem(int i, List<ActivityEntity> list, TableDetailSaveViewModel helper,
      IndexedCallback<String> listener) {
    helper.checkConflictsAndSave(list.get(i), new ChainLoadCallback(i, listener, this, helper, list));
  }
}

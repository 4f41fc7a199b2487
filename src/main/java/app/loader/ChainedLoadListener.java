/*
 * Continues the item chain after the name correction for the item at index. It loads the next item
 * through ItemChainLoader, or after the last item posts the result to the listener.
 */
package app.loader;

import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;

public final class ChainedLoadListener implements IndexedCallback<String> {
  public final int index;

  public final List<ActivityEntity> items;

  public final ItemChainLoader chain;

  public final TableDetailSaveViewModel helper;

  public final IndexedCallback<String> listener;

  public ChainedLoadListener(int index, IndexedCallback listener, ItemChainLoader chain,
      TableDetailSaveViewModel helper, List list) {
    this.index = index;
    this.items = list;
    this.chain = chain;
    this.helper = helper;
    this.listener = listener;
  }

  @Override
  public void onItemAt(int index, String value) {
    // As in ChainLoadCallback, the position comes from the field this.index and not from the
    // parameter index. For example, index 0 in a one-item list gives i = 1, which ends the chain.
    final int i = this.index + 1;
    // After the last item the result is delivered on the main thread.
    if (i == items.size()) {
      // The runnable carries the value and index reported by the correction step, not this.index.
      BaseApplication.mainHandler.post(new ListenerNotifyRunnable(listener, value, index));
      return;
    }
    chain.loadItem(i, items, helper, listener);
  }
}

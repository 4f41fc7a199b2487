/*
 * Handles the outcome of checkConflictsAndSave for one item of a list that is processed one item
 * at a time, in order. A result of 1 starts a name correction, after the last item the chain ends
 * on the main handler, and otherwise ItemChainLoader moves on to the next item. The listener,
 * helper and list are passed on unchanged.
 */
package app.loader;

import androidx.appcompat.widget.p1_2;
import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;

public final class ChainLoadCallback implements IndexedCallback<String> {
  public final TableDetailSaveViewModel helper;

  public final List<ActivityEntity> items;

  public final int index;

  public final ItemChainLoader chain;

  public final IndexedCallback<String> listener;

  public ChainLoadCallback(int index, IndexedCallback listener, ItemChainLoader chain,
      TableDetailSaveViewModel helper, List list) {
    this.helper = helper;
    this.items = list;
    this.index = index;
    this.chain = chain;
    this.listener = listener;
  }

  @Override
  public void onItemAt(int index, String value) {
    // Result 1 runs the correction step for this item before the chain goes on.
    if (index == 1) {
      helper.conflictUseCase.runNameCorrection(items.get(this.index).timeDailyVLong, items.get(this.index).numberActivity, new ChainedLoadListener(this.index, listener, chain,helper,items));
      return;
    }
    // The position comes from the field this.index, while the parameter index is only tested
    // against 1. With 3 items, the callback for position 2 gets i = 3, which equals the size, so
    // it posts instead of loading.
    final int i = this.index + 1;
    if (i == items.size()) {
      BaseApplication.mainHandler.post(new p1_2(4, listener));
      return;
    }
    // The loader creates a new ChainLoadCallback for position i, so the chain goes on one item at
    // a time.
    chain.loadItem(i, items, helper, listener);
  }
}

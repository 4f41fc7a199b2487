/*
 * Callback that delivers a loaded list of items in one call.
 */
package app.callback;

import java.util.List;

public interface ListCallback<M> {
  void onItems(List data);
}

/*
 * Callback that receives a result wrapped in a Resource of T.
 */
package app.callback;

import app.countdown.Resource;

public interface ResultCallback<T> {
  void onResult(Resource<T> result);
}

/*
 * Single-method callback that hands a PerformedDailyModel to the implementer on error.
 */
package app.callback;

import timer2.PerformedDailyModel;

public interface ErrorCallback<M> {
    void onError(PerformedDailyModel error);
}

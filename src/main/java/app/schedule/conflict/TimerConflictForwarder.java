package app.schedule.conflict;

import java.util.ArrayList;

import app.callback.IndexedCallback;
import timer2.ConflictModel;

/**
 * Passes the conflict list on to the timer screen's callback with index 1.
 */
public final class TimerConflictForwarder implements IndexedCallback<ArrayList<ConflictModel>> {
    public final IndexedCallback<ArrayList<ConflictModel>> delegate;

    /**
     * The field has the general callback type, so this forwarder can only be built from the timer
     * screen's conflict callback.
     */
    public TimerConflictForwarder(IndexedCallback<ArrayList<ConflictModel>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onItemAt(int i, ArrayList<ConflictModel> listConflict) {
        // The incoming index is dropped. The timer screen's callback always receives 1.
        delegate.onItemAt(1, listConflict);
    }
}

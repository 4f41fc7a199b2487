/*
 * ConflictChecker.scheduleConflictCheck wraps its caller's callback in this class. The caller
 * therefore always sees index 1, whatever index arrives, with the list built by checkConflicts,
 * which may be empty.
 */
package app.schedule.conflict;

import java.util.ArrayList;

import app.callback.IndexedCallback;
import timer2.ConflictModel;

/**
 * Passes the conflict list on to the wrapped callback with index 1.
 */
public final class ConflictListForwarder implements IndexedCallback<ArrayList<ConflictModel>> {
    public final IndexedCallback<ArrayList<ConflictModel>> delegate;

    public ConflictListForwarder(IndexedCallback<ArrayList<ConflictModel>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onItemAt(int i, ArrayList<ConflictModel> listConflict) {
        delegate.onItemAt(1, listConflict);
    }
}

/*
 * Runs once the TablePresenter has handled one updated activity. It compares the saved copy with
 * the list entry at the same index through applyChange, and wires a ChainEndListener to move to
 * the next index.
 */
package app.activity.update;

import java.util.List;

import app.callback.IndexedCallback;
import model.activity.TableActivity;

public final class ChainStepListener implements IndexedCallback {
    public final ActivityUpdater updater;
    public final TableActivity activity;
    public final List<TableActivity> activities;
    public final int index;
    public final IndexedCallback<String> listener;

    public ChainStepListener(ActivityUpdater updater, TableActivity activity, List<TableActivity> activities, int index, IndexedCallback<String> listener) {
        this.updater = updater;
        this.activity = activity;
        this.activities = activities;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onItemAt(int index, Object arg) {
        String result = (String) arg;
        // The presenter's index and result string are not used, so the comparison runs whatever
        // the presenter reported.
        ActivityChangeHandler handler = this.updater.handler;
        Object activityObj = this.activities.get(this.index);
        TableActivity activity = (TableActivity) activityObj;
        ChainEndListener nextListener = new ChainEndListener(
                this.index, this.listener, this.updater, this.activities);
        handler.applyChange(this.activity, activity, nextListener);
    }
}

/*
 * Receives string messages from the delete started by ShowProgressAction and forwards each one to
 * BaseApplication.mainHandler, wrapped with code 7 in an ActivityRunnable for the owning
 * DeleteConfirmFragment.
 */
package app.activity.dialog;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;

import tasks.ActivityRunnable;

public final class StatusMessageObserver implements IndexedCallback<String> {

    public final DeleteConfirmFragment dialog;

    public StatusMessageObserver(DeleteConfirmFragment deleteConfirmFragment) {
        this.dialog = deleteConfirmFragment;
    }

    @Override
    public final void onItemAt(int index, String value) {
        String message = (String) value;
        // The index is ignored; only the message is passed on.
        BaseApplication.mainHandler.post(new ActivityRunnable(this.dialog, 7, message));
    }
}

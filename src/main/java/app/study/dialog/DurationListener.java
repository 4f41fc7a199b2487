/*
 * Stores each received Long in the study's numberActivity, whatever the index.
 */
package app.study.dialog;

import app.callback.IndexedCallback;

public final class DurationListener implements IndexedCallback<Long> {
    public final StudyNameDialog dialog;

    @Override
    public final void onItemAt(int index, Long value) {
        dialog.study.numberActivity = value;
    }

    public DurationListener(StudyNameDialog dialog) {
        this.dialog = dialog;
    }
}

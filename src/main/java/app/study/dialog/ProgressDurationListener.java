/*
 * Copies each received Long into the numberActivity of CreateAndEditStudyDialog's fallback item;
 * the index is ignored.
 */
package app.study.dialog;

import app.callback.IndexedCallback;

public final class ProgressDurationListener implements IndexedCallback<Long> {
    public final CreateAndEditStudyDialog dialog;

    @Override
    public final void onItemAt(int index, Long value) {
        dialog.fallbackItem.numberActivity = value;
    }

    public ProgressDurationListener(CreateAndEditStudyDialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Last step of the routine save chain: reports onConfirm(true) to SaveRoutineDialog's result
 * listener, if one is set, whatever index and error it receives.
 */
package app.ui.main;

import app.callback.IndexedCallback;

public final class SuccessListener implements IndexedCallback<String> {
    public final SaveRoutineDialog dialog;

    @Override
    public final void onItemAt(int index, String error) {
        if (dialog.resultListener != null) {
            dialog.resultListener.onConfirm(true);
        }
    }

    public SuccessListener(SaveRoutineDialog dialog) {
        this.dialog = dialog;
    }
}

package app.clicks;

import android.view.View;

import app.alarm.dialog.CancelAlarmDialog;

/**
 * Click listener of CancelAlarmDialog's no button (action id 7): closes the sheet and tells the
 * listener.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DialogClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // actionId is not read, and target is cast to CancelAlarmDialog. The sheet closes first,
        // and a null listener is skipped.
        CancelAlarmDialog dialog = (CancelAlarmDialog) target;
        dialog.dismissSafely();
        CancelAlarmDialog.CancelAlarmListener listener = dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}

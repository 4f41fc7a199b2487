/*
 * Function1 confirm handler for a ConflictListDialog: it stops outside touches from cancelling the
 * dialog, marks the dialog as dismissible, and then calls onConfirm on the listener. It does not
 * dismiss the dialog itself; that is left to whoever handles the confirmation.
 */
package app.detail2;

import android.app.Dialog;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogConfirmAction extends Lambda implements Function1 {
    public final ConflictListDialog host;

    public DialogConfirmAction(ConflictListDialog conflictListDialog) {
        super(1);
        this.host = conflictListDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        ConflictListDialog conflictListDialog = this.host;
        Dialog dialog = conflictListDialog.t0;
        // The host's t0 dialog can be null, and in that case the outside-touch setting is simply
        // skipped.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        conflictListDialog.dismissible = true;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_DATA", conflictListDialog.listConflict);
        // The listener is optional; without one the action only changes the dialog's own state.
        ConflictListDialog.ConflictListListener conflictListListener = conflictListDialog.listener;
        if (conflictListListener != null) {
            conflictListListener.onConfirm();
        }
        return Unit.INSTANCE;
    }
}

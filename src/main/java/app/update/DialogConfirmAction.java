/*
 * Single-argument callback for the update dialog's confirm action: it calls X(false, false) on the
 * dialog, then tells the dialog's listener, if one is set, that the user confirmed.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogConfirmAction extends Lambda implements Function1 {

    public DialogConfirmAction(UpdateDialogFragment interactiveDialog) {
        super(1);
        this.dialog = interactiveDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a Unit or null; any other type fails this cast before the dialog is
        // touched.
        Unit result = (Unit) p0;
        this.dialog.X(false, false);
        UpdateDialogFragment.UpdateListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        return Unit.INSTANCE;
    }

    public final UpdateDialogFragment dialog;
}

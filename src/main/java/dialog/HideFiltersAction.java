/*
 * Function1 that ignores its argument, calls X(false, false) on the held InfoDialog, notifies that
 * dialog's ConfirmListener, and returns Unit.
 */
package dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HideFiltersAction extends Lambda implements Function1 {
    public final InfoDialog dialog;

    public HideFiltersAction(InfoDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object result) {
        InfoDialog dialog = this.dialog;
        dialog.X(false, false);
        InfoDialog.ConfirmListener confirmListener = dialog.listener;
        // With no listener set, only the X call takes effect.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        return Unit.INSTANCE;
    }
}

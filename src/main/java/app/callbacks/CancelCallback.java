/*
 * Kotlin one-argument function: when invoked with Unit, it calls X(false, false) on the dialog,
 * then the dialog listener's onCancel if a listener is set, and returns Unit.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelCallback extends Lambda implements Function1 {

    public final CommentMarketDialog dialog;

    public CancelCallback(CommentMarketDialog commentMarketDialog) {
        super(1);
        dialog = commentMarketDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        dialog.X(false, false);
        CommentMarketDialog.DialogListener knowWorkDialogListener = dialog.listener;
        if (knowWorkDialogListener != null) {
            knowWorkDialogListener.onCancel();
        }
        return Unit.INSTANCE;
    }

}

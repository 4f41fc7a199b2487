package app.callbacks;

import cf.Unit;

import lf.Function1;

import mf.Lambda;

public final class CancelCallback extends Lambda implements Function1 {

    public final CommentMarketDialog dialog;

    public CancelCallback(CommentMarketDialog commentMarketDialog) {
        super(1);
        dialog = commentMarketDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cancel path: same order as the confirm callback, dismiss first, then the nullable
        // listener hears onCancel.
        Unit it = (Unit) obj;
        dialog.dismissInternal(false, false);
        CommentMarketDialog.DialogListener knowWorkDialogListener = dialog.listener;
        if (knowWorkDialogListener != null) {
            knowWorkDialogListener.onCancel();
        }
        return Unit.INSTANCE;
    }

}

/*
 * Function1 cancel handler for a ConflictListDialog: it calls onCancel on the optional listener
 * first and then calls the dialog's X method with two false arguments.
 */
package app.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final ConflictListDialog host;

    public DialogDismissAction(ConflictListDialog conflictListDialog) {
        super(1);
        this.host = conflictListDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        ConflictListDialog conflictListDialog = this.host;
        ConflictListDialog.ConflictListListener conflictListListener = conflictListDialog.listener;
        if (conflictListListener != null) {
            conflictListListener.onCancel();
        }
        // This runs after the listener, so onCancel is called before X acts on the dialog.
        conflictListDialog.X(false, false);
        return Unit.INSTANCE;
    }
}

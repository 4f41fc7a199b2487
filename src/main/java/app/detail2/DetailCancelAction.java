/*
 * Function1 handler, bound to one ProgramConflictDialog, that closes the dialog and then calls
 * onCancel on the dialog's listener if one is set; it always returns Unit.
 */
package app.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailCancelAction extends Lambda implements Function1 {
    public final ProgramConflictDialog host;

    public DetailCancelAction(ProgramConflictDialog programConflictDialog) {
        super(1);
        this.host = programConflictDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        ProgramConflictDialog programConflictDialog = this.host;
        // Dismiss is requested before the listener runs, so onCancel sees a dialog that is already
        // closing.
        programConflictDialog.dismiss();
        ProgramConflictDialog.ProgramConflictListener programConflictListener = programConflictDialog.listener;
        if (programConflictListener != null) {
            programConflictListener.onCancel();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Function1 handler, bound to one AlarmConflictDialog, that closes the dialog and then tells the
 * dialog's listener that the user cancelled; the Unit argument carries nothing and Unit is
 * returned.
 */
package app.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function1 {
    public final AlarmConflictDialog host;

    public CancelAction(AlarmConflictDialog alarmConflictDialog) {
        super(1);
        this.host = alarmConflictDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        AlarmConflictDialog alarmConflictDialog = this.host;
        alarmConflictDialog.dismiss();
        AlarmConflictDialog.AlarmConflictListener alarmConflictListener = alarmConflictDialog.listener;
        // The listener is optional, so without one the dialog simply closes.
        if (alarmConflictListener != null) {
            alarmConflictListener.onCancel();
        }
        return Unit.INSTANCE;
    }
}

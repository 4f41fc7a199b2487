/*
 * Kotlin one-argument action on EditOrSelectRoutineDialog. It dismisses the dialog and then passes
 * the dialog's lastClickTime to the listener's onRoutineSelected.
 */
package app.routine.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissWithResultCallback extends Lambda implements Function1 {
    public final EditOrSelectRoutineDialog dialog;

    public DismissWithResultCallback(EditOrSelectRoutineDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EditOrSelectRoutineDialog dialog = this.dialog;
        dialog.dismiss();
        EditOrSelectRoutineDialog.RoutineDialogListener grayBoxListener = dialog.listener;
        if (grayBoxListener != null) {
            // lastClickTime holds the duration total written by TotalHoursListener, or whatever
            // value it had if no total was computed.
            grayBoxListener.onRoutineSelected(dialog.lastClickTime);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin one-argument function used as an action on EditOrSelectRoutineDialog. It ignores its
 * argument, dismisses the dialog, then calls the dialog's listener's onEditClicked if a listener
 * is set, and returns Unit.
 */
package app.routine.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function1 {
    public final EditOrSelectRoutineDialog dialog;

    public DismissCallback(EditOrSelectRoutineDialog dialog) {
        // Arity 1 matches the single-argument Function1 contract.
        super(1);
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EditOrSelectRoutineDialog dialog = this.dialog;
        // The dialog is dismissed before the listener runs. With no listener set, dismissing is
        // the only effect.
        dialog.dismiss();
        EditOrSelectRoutineDialog.RoutineDialogListener routineDialogListener = dialog.listener;
        if (routineDialogListener != null) {
            routineDialogListener.onEditClicked();
        }
        return Unit.INSTANCE;
    }
}

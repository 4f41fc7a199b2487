/*
 * Kotlin one-argument function for SaveRoutineDialog's cancel action. It ignores its Unit
 * argument, reports onCancel to resultListener when one is set, and returns Unit.
 */
package app.ui.main;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelLambda extends Lambda implements Function1 {
    public final SaveRoutineDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        if (dialog.resultListener != null) {
            dialog.resultListener.onCancel();
        }
        return Unit.INSTANCE;
    }

    public CancelLambda(SaveRoutineDialog saveRoutineDialog) {
        // Arity 1 passed to Lambda matches Function1.
        super(1);
        this.dialog = saveRoutineDialog;
    }
}

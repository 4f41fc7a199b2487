/*
 * Kotlin function of arity one. Each invocation first calls X(false, false) on the dialog, then
 * onConfirm when a listener is set, and returns Unit.INSTANCE.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the dialog and reports the confirmation to its listener.
 */
public final class DismissAction extends Lambda<Object> implements Function1<Object, Object>
{
    public final HelpNotWorkAlarmDialog activity;

    public DismissAction(HelpNotWorkAlarmDialog activity)
    {
        // Arity 1 matches Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value)
    {
        // The argument must be a Unit or null for this cast to succeed.
        Unit res = (Unit) value;
        HelpNotWorkAlarmDialog dialog = this.activity;
        dialog.X(false, false);
        HelpNotWorkAlarmDialog.HelpDialogListener listener = dialog.listener;
        // The listener is read from the dialog at call time, so a listener set after construction
        // is still used.
        if (listener != null)
        {
            listener.onConfirm();
        }
        return Unit.INSTANCE;
    }
}

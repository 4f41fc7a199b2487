/*
 * One-argument Kotlin function that calls X(false, false) on the held HelpNotWorkAlarmDialog and
 * then calls onCancel on that dialog's listener.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda<Object> implements Function1<Object, Object>
{
    public final HelpNotWorkAlarmDialog activity;

    public CancelAction(HelpNotWorkAlarmDialog activity)
    {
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
        // When no listener is set, only the X call takes effect.
        if (listener != null)
        {
            listener.onCancel();
        }
        return Unit.INSTANCE;
    }

}

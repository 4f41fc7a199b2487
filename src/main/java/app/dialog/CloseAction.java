/*
 * One-argument Kotlin function that calls X(false, false) on the held
 * PermissionNotificationsDialog and then calls onSettingsClick on its listener, not a close
 * callback.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda<Object> implements Function1<Object, Object>
{
    public final PermissionNotificationsDialog dialog;

    public CloseAction(PermissionNotificationsDialog dialog)
    {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value)
    {
        // The argument must be a Unit or null for this cast to succeed.
        Unit res = (Unit) value;
        PermissionNotificationsDialog dialog = this.dialog;
        dialog.X(false, false);
        PermissionNotificationsDialog.SettingsListener listener = dialog.listener;
        // When no listener is set, nothing is reported.
        if (listener != null)
        {
            listener.onSettingsClick();
        }
        return Unit.INSTANCE;
    }

}

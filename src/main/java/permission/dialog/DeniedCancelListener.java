/*
 * Cancel handler for a permission dialog: a cancelled dialog is forwarded to the held
 * PermissionsActivity by calling its a(), and the dialog argument is ignored.
 */
package permission.dialog;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class DeniedCancelListener implements DialogInterface.OnCancelListener {

    public final PermissionsActivity activity;

    public DeniedCancelListener(PermissionsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.a();
    }
}

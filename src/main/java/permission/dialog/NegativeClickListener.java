/*
 * Click handler that ignores the dialog and the button pressed, and calls a() on the held
 * PermissionsActivity for every click it receives.
 */
package permission.dialog;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class NegativeClickListener implements DialogInterface.OnClickListener {

    public final PermissionsActivity activity;
    public NegativeClickListener(PermissionsActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.a();
    }
}

/*
 * Click handler with two outcomes. The positive button requests the permissions again with request
 * code 6937, passing the result of PermissionsActivity.b(activity.b). Any other button calls a()
 * on the activity.
 */
package permission.dialog;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class PermissionRetryClickListener implements DialogInterface.OnClickListener {

    public final PermissionsActivity activity;

    public PermissionRetryClickListener(PermissionsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.requestPermissions(PermissionsActivity.b(activity.b), 6937);
        }else {
            activity.a();
        }
    }
}

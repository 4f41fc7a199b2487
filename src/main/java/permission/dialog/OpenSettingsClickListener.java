/*
 * Click handler that opens the system app-details settings screen for the activity's own package,
 * started for a result under request code 6739, for any button.
 */
package permission.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {

    public final PermissionsActivity activity;
    public OpenSettingsClickListener(PermissionsActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The package URI built from the activity's own package name selects which app's details
        // page the settings action shows.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
        activity.startActivityForResult(intent, 6739);
    }
}

/*
 * Listener for the notification-permission dialog and the saved-alarm dialog. Cancel and confirm
 * both call refreshData on the home fragment. The settings action logs an analytics event, then
 * opens the system notification settings for this app, with the app details screen as the
 * fallback.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.dialog.PermissionNotificationsDialog;
import com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm.SavePerformedAlarmDialogFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.yandex.metrica.YandexMetrica;

public final class NotificationPermissionCallback
        implements PermissionNotificationsDialog.SettingsListener, SavePerformedAlarmDialogFragment.Callback {

    public NotificationPermissionCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onCancel() {
        this.fragment.refreshData();
    }

    @Override
    public void onConfirm() {
        this.fragment.refreshData();
    }

    @Override
    public void onSettingsClick() {
        Intent intent;
        Context applicationContext = this.fragment.requireContext().getApplicationContext();
        // Analytics failures are swallowed, so they cannot stop the settings screen from opening.
        try {
            YandexMetrica.reportEvent("event_go_to_setting_permission_notifications");
        } catch (Throwable th) {
        }
        try {
            int i = Build.VERSION.SDK_INT;
            // API level 26 and later open the per-app notification settings. Older levels open the
            // app details action, with the same package extra added.
            if (i >= 26) {
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            } else {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            }
            intent.addFlags(268435456);
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.fragment.requireContext().getPackageName());
            this.fragment.startActivity(intent);
        } catch (Throwable th2) {
            Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent2.addFlags(268435456);
            Uri fromParts = Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null);
            intent2.setData(fromParts);
            this.fragment.startActivity(intent2);
        }
    }

    public final HomeFragment fragment;
}

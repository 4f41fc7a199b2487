/*
 * Handles the two buttons of the update dialog. Both clear the update_app_push_notification_v1
 * preference and report an analytics event to YandexMetrica. Confirming also opens this app's
 * details page in one specific store app and finishes MainApp. The analytics calls are wrapped so
 * that any failure is swallowed.
 */
package app.alarm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.yandex.metrica.YandexMetrica;

import app.update.UpdateDialogFragment;

public final class MainAppUpdateListener implements UpdateDialogFragment.UpdateListener {
    public final MainApp mainApp;

    public MainAppUpdateListener(MainApp mainActivity) {
        mainApp = mainActivity;
    }

    @Override
    public final void onConfirm() {
        BaseApplication.AppContextHolder.currentContext();
        try {
            YandexMetrica.reportEvent("event_go_to_update");
        } catch (Throwable t) {
        }

        try {
            Context context = BaseApplication.AppContextHolder.currentContext();
            SharedPreferences.Editor editor = context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
            // The preference is blanked first, so it is cleared even when the store cannot be
            // opened.
            editor.putString("update_app_push_notification_v1", "");
            editor.apply();

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("myket://details?id=" + mainApp.getPackageName()));
            // setPackage limits the intent to that one store. If the store is not installed,
            // startActivity throws, the catch swallows it, and finish() is skipped, so the user
            // stays in the app.
            intent.setPackage("ir.mservices.market");
            mainApp.startActivity(intent);
            mainApp.finish();
        } catch (Throwable t) {
        }
    }

    @Override
    public final void onCancel() {
        Context context = BaseApplication.AppContextHolder.currentContext();
        SharedPreferences.Editor editor = context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        // This write sits outside any try, unlike the confirm path, so a failure here propagates
        // to the caller.
        editor.putString("update_app_push_notification_v1", "");
        editor.apply();

        BaseApplication.AppContextHolder.currentContext();
        try {
            YandexMetrica.reportEvent("event_cancel_update");
        } catch (Throwable t) {
        }
    }
}

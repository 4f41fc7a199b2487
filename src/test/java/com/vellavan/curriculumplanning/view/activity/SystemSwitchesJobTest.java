package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vellavan.curriculumplanning.R;

import java.util.Locale;

import app.dialog.PermissionNotificationsDialog;
import example.planner.api.PlannerApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24: the notification-permission dialog of the home screen, and the language the start applies. */
@RunWith(RobolectricTestRunner.class)
public class SystemSwitchesJobTest {

    @Test
    public void theNotificationDialogOpensTheAppsNotificationSettings() throws Exception {
        PlannerApiServer.start();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = app.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        PermissionNotificationsDialog dialog = (PermissionNotificationsDialog) home.getChildFragmentManager()
                .findFragmentByTag("dialogPermissionNotificationFragment");
        assertNotNull(dialog);

        View button = dialog.requireDialog().findViewById(R.id.btnSetting);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    /** No screen writes the language flag (the application resets it to false at each start): the start applies "fa". */
    @Test
    public void theStartAppliesTheSavedLanguage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("fa", Locale.getDefault().getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, start.getResources().getConfiguration().getLayoutDirection());
        assertEquals(SplashActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}

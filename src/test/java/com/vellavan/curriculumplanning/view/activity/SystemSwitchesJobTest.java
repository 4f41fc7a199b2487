/*
 * Three Robolectric tests of MainApp and StartActivity. The first makes the package manager report
 * that the notification permission needs a rationale, finds the permission dialog inside the home
 * fragment of the nav host, and taps its settings button. The second seeds an open count of 19,
 * presses back and taps the rating prompt's text. The third starts StartActivity with no prior
 * setup and checks the locale, the layout direction and the next screen.
 */
package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vellavan.curriculumplanning.R;

import java.util.Locale;

import app.callbacks.CommentMarketDialog;
import app.dialog.PermissionNotificationsDialog;
import example.planner.api.PlannerApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification-permission dialog of the home screen, the language the start applies, and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class SystemSwitchesJobTest {

    @Test
    public void theNotificationDialogOpensTheAppsNotificationSettings() throws Exception {
        PlannerApiServer.start();
        // With the rationale flag set, the home screen is expected to show its explanation dialog;
        // the assertNotNull below fails if it doesn't.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The home fragment is the primary navigation fragment of the nav host's child manager,
        // and the dialog is looked up by tag in the home fragment's own child manager, not in the
        // activity's.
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
        // The intent must carry this app's own package in the standard app-package extra, so the
        // settings screen opens for this app.
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    /** The twentieth start: back on home asks for a rating, and "not now" lets the user leave. */
    @Test
    public void notNowOnTheRatingPromptLeavesTheApp() throws Exception {
        PlannerApiServer.start().reset();
        // The count is stored as 19 with commit, so the value is written before the activity
        // starts; the test expects this start to be the one that shows the prompt.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit().putInt("NUMBER_OF_OPEN_APP", 19).commit();
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        CommentMarketDialog prompt = (CommentMarketDialog) app.getSupportFragmentManager().findFragmentByTag("dialogCommentFragment");
        assertNotNull("no rating prompt", prompt);

        prompt.requireView().findViewById(R.id.valueText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("\"not now\" left the app open", app.isFinishing());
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

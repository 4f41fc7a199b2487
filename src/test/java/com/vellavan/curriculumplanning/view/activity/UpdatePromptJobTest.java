/*
 * Sets the shared planner test server to report a higher version code with forceUpdate set, starts
 * MainApp and polls for the update dialog. It then checks that the close icon leaves the dialog
 * showing, and that the title opens the store page while the activity finishes. The server is
 * started statically and reused, so an @After hook resets it to defaults for the next test.
 */
package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.update.UpdateDialogFragment;

import example.planner.api.PlannerApiServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A newer version on the server brings the update prompt; a forced one can't be closed; confirming it opens the store page. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptJobTest {

    @After
    public void restoreServer() throws Exception {
        PlannerApiServer.start().reset();
    }

    @Test
    public void newerVersionPromptsAndConfirmOpensMyket() throws Exception {
        PlannerApiServer server = PlannerApiServer.start();
        server.reset();
        // update is the server's JSON reply; the test treats 24 as the newer version, and
        // forceUpdate true must show up in the dialog's getSettings().
        server.update.addProperty("versionCode", 24);
        server.update.addProperty("forceUpdate", true);
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        UpdateDialogFragment dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            dialog = (UpdateDialogFragment) app.getSupportFragmentManager().findFragmentByTag("dialogApplicationUpdateFragment");
        }
        assertNotNull("no update prompt", dialog);
        assertTrue(dialog.getSettings().forceUpdate);
        dialog.getBinding().icon.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("a forced update was closed", dialog.isAdded());

        dialog.getBinding().titleText.performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(app).getNextStartedActivity();
        // The expected store URI is built from the running package name, so the check holds for
        // any application id.
        assertEquals("myket://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(app.isFinishing());
    }
}

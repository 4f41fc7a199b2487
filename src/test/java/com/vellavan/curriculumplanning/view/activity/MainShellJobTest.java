package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.vellavan.curriculumplanning.R;

import example.planner.api.PlannerApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The drawer's items act once the drawer has closed, each opening what the code names. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobTest {

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        PlannerApiServer.start().reset();
        MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();
        ShadowLooper.idleMainLooper();
        DrawerLayout drawer = app.findViewById(R.id.drawerLayout);

        assertEquals(AddAlarmActivity.class.getName(), pick(app, drawer, R.id.drawerAddAlarm).getComponent().getClassName());
        // The support item starts a view intent whose data is this address.
        assertEquals("http://telegram.me/example_support", pick(app, drawer, R.id.drawerSupport).getDataString());
    }

    /** Opens the drawer, taps the item and lets the drawer finish closing; returns what was started. */
    static Intent pick(MainApp app, DrawerLayout drawer, int item) {
        // Cleared first, so a start left from an earlier pick is not mistaken for this one.
        shadowOf(app).clearNextStartedActivities();
        drawer.openDrawer(Gravity.END, false);
        app.findViewById(item).performClick();
        // Items act only after the drawer closes; without this the click starts nothing.
        drawer.closeDrawer(Gravity.END, false);
        ShadowLooper.idleMainLooper();
        // Null when the item started nothing.
        return shadowOf(app).getNextStartedActivity();
    }
}

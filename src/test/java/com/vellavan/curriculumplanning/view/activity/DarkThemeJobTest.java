/*
 * Opens MainApp's end-side drawer, taps the theme item, closes the drawer and runs the main
 * looper, then checks the stored flag, the global night mode and the switch on the screen. The
 * mode change recreates the activity, so the controller is asked again for its instance before the
 * switch is read.
 */
package com.vellavan.curriculumplanning.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.switchIos.SwitchButton;

import app.preferences.SettingsKt;
import example.planner.api.PlannerApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The drawer's dark-theme item stores the choice, switches the night mode, and the recreated screen shows it on. */
@RunWith(RobolectricTestRunner.class)
public class DarkThemeJobTest {

    @Test
    public void theDrawerThemeItemTurnsTheDarkThemeOn() throws Exception {
        PlannerApiServer.start();
        ActivityController<MainApp> controller = Robolectric.buildActivity(MainApp.class).setup();
        MainApp app = controller.get();
        DrawerLayout drawer = app.findViewById(R.id.drawerLayout);
        // The drawer opens and closes without animation (false), so the tap and the close take
        // effect at once; the idle on the following lines runs the work posted on close.
        drawer.openDrawer(Gravity.END, false);
        app.findViewById(R.id.drawerTheme).performClick();
        drawer.closeDrawer(Gravity.END, false);
        ShadowLooper.idleMainLooper();

        assertTrue(SettingsKt.isChangeThemeApp(app));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // controller.get() returns the activity the controller now holds; assertNotSame proves a
        // recreation happened, so the switch check reads the new screen, not the old one.
        MainApp recreated = controller.get();
        assertNotSame(app, recreated);
        assertTrue(((SwitchButton) recreated.findViewById(R.id.switchTheme)).isChecked());
    }
}

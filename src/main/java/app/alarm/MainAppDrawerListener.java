/*
 * Drawer listener for MainApp that delays the action picked in the drawer until the drawer has
 * fully closed. Other code stores a numeric choice in mainApp.previousDestinationId and closes the
 * drawer. onDrawerClosed then switches on that value to start an activity, navigate, toggle the
 * night theme or open a web link, and finally resets it to -2. Opening the drawer sets -1, which
 * matches no case, so a plain open and close does nothing.
 */
package app.alarm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import kotlin.jvm.internal.Intrinsics;
import app.preferences.SettingsKt;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

public final class MainAppDrawerListener implements DrawerLayout.DrawerListener {
    public final MainApp mainApp;

    public MainAppDrawerListener(MainApp mainActivity) {
        mainApp = mainActivity;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // Replacing -2 with -1 on open is what lets MainAppSwitchListener act again, because it
        // ignores switch changes while the value is -2.
        mainApp.previousDestinationId = -1;
    }

    @Override
    public final void onDrawerStateChanged(int newState) { }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    //?| handle click item in drawer
    @Override
    public final void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");

        Intent intent;
        // Values without a case, such as -1, 5, 6 or 11, do nothing; every path still reaches the
        // reset to -2 after the switch.
        switch (mainApp.previousDestinationId) {
            case 1:
                intent = new Intent(mainApp, AddAlarmActivity.class);
                mainApp.startActivity(intent);
                break;

            case 2:
                intent = new Intent(mainApp, AddTimerActivity.class);
                mainApp.startActivity(intent);
                break;

            case 3:
                // Shows a fixed message and takes no other action.
                TextBitmapRenderer.showMessage(mainApp, "این امکان بعدا اضافه خواهد شد");
                break;

            case 4:
                mainApp.getNavController().navigate(R.id.action_helpNotWorkAlarmFragment, null, null);
                break;

            case 7:
                Context context = BaseApplication.AppContextHolder.currentContext();
                boolean isChangeStatusForTheme = SettingsKt.isChangeThemeApp(context);

                Context context2 = BaseApplication.AppContextHolder.currentContext();
                // Flips the stored flag. If CHANGE_THEM_APP was reported set, it is cleared and
                // night mode 1 (light) is applied; otherwise it is set and mode 2 (dark) is
                // applied.
                if (isChangeStatusForTheme) {
                    SharedPreferences.Editor editor = context2.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("CHANGE_THEM_APP", false);
                    editor.apply();

                    // The preference is written with apply() before setDefaultNightMode, which can
                    // recreate activities, so the new flag is already queued when they restart.
                    AppCompatDelegate.setDefaultNightMode(1);
                } else {
                    SharedPreferences.Editor editor = context2.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("CHANGE_THEM_APP", true);
                    editor.apply();

                    AppCompatDelegate.setDefaultNightMode(2);
                }
                break;

            case 8:
                // If the current destination has no such action, navigate throws; the exception is
                // swallowed so closing the drawer never crashes.
                try {
                    mainApp.getNavController().navigate(R.id.action_SettingFragment, null, null);
                } catch (Exception e) {
                    // NOOP
                }
                break;

            case 9:
                intent = new Intent(mainApp, AddBraveZaActivity.class);
                mainApp.startActivity(intent);
                break;

            case 10:{
                try {
                    // Opens the support link with a VIEW intent. If no app can handle it, the
                    // exception from startActivity is caught and ignored.
                    String telegramAddress = "http://telegram.me/example_support";
                    Intent browserIntent = new Intent("android.intent.action.VIEW");
                    browserIntent.setData(Uri.parse(telegramAddress));

                    mainApp.startActivity(browserIntent);

                } catch (Exception e) {
                    // NOOP
                }

                break;
            }
            // Guarded the same way as case 8: a failed navigation is ignored.
            case 12:
                try {
                    mainApp.getNavController().navigate(R.id.action_RoutineProgramFragment, null, null);
                } catch (Exception e) {
                    // NOOP
                }
                break;
        }

        //??| remove previous Destination id :)
        mainApp.previousDestinationId = -2;
    }
}

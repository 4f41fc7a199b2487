/*
 * Handles the startup-check result for the splash screen: it ignores all three values and only
 * records that the check has finished.
 */
package app.alarm;

import com.vellavan.curriculumplanning.view.activity.SplashActivity;

import app.startup.StartupChecker;
import timer2.DataMainTimerAndListDetailTimer;

public final class SplashLoadListener implements StartupChecker.Callback {
    public final SplashActivity splashActivity;

    public SplashLoadListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onResult(boolean isUpdate, boolean resetUpdate, DataMainTimerAndListDetailTimer dataMainTimer) {
        splashActivity.canNavigate = true;
        // isBusy is set by SplashFacilitiesCallback; if it is still false, that callback navigates
        // instead when its request ends.
        if (splashActivity.isBusy) {
            splashActivity.goToNextScreen();
        }
    }
}

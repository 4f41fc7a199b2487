/*
 * Splash-screen version of the facilities callback. On a successful response with meta code 200 it
 * stores the discount percent and the price. Whatever the outcome, it then marks the facilities
 * request as finished through isBusy and moves on if the startup check has also finished. Together
 * with SplashLoadListener it forms a two-way join: whichever of the two callbacks arrives second
 * calls goToNextScreen.
 */
package app.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellavan.curriculumplanning.data.remote.response.special_facilities.SpecialFacilitiesPojo;
import com.vellavan.curriculumplanning.view.activity.SplashActivity;

import app.callback.IndexedCallback;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.SettingsKt;

public final class SplashFacilitiesCallback implements IndexedCallback<SpecialFacilitiesPojo> {
    public final SplashActivity splashActivity;

    public SplashFacilitiesCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onItemAt(int status, SpecialFacilitiesPojo dataSpecConfigPojo) {
        if (dataSpecConfigPojo != null && status == 1) {
            if (dataSpecConfigPojo.getMetaPojo().getCode() == 200) {
                int pricePercentApp = dataSpecConfigPojo.getDataSpecialFacilities().getDiscountPercent();

                Context context = splashActivity;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences.Editor editor = context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                editor.putInt("LAST_PERCENT_PRICE_APP", pricePercentApp);
                editor.apply();

                // This call receives getPrice(), while the percent was stored under
                // LAST_PERCENT_PRICE_APP above.
                SettingsKt.saveLastDiscountPercent(splashActivity, dataSpecConfigPojo.getDataSpecialFacilities().getPrice());
            }
        }
        // true here marks this request as done, whether it failed or not, so the splash is never
        // held back by it.
        splashActivity.isBusy = true;

        // canNavigate is set by SplashLoadListener. If it is still false, that listener calls
        // goToNextScreen when it runs, so navigation happens once, after the later of the two.
        if (splashActivity.canNavigate) {
            splashActivity.goToNextScreen();
        }
    }
}

/*
 * Stores the special-facilities response for MainApp. Only a successful call (status 1) with a
 * non-null body and meta code 200 writes the discount percent to the "setting" preferences and
 * passes the price to SettingsKt.saveLastDiscountPercent. Any other result leaves the stored
 * values untouched.
 */
package app.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellavan.curriculumplanning.data.remote.response.special_facilities.SpecialFacilitiesPojo;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import app.callback.IndexedCallback;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.SettingsKt;

public final class MainAppFacilitiesCallback implements IndexedCallback<SpecialFacilitiesPojo> {
    public final MainApp mainApp;

    public MainAppFacilitiesCallback(MainApp mainActivity) {
        mainApp = mainActivity;
    }

    @Override
    public final void onItemAt(int status, SpecialFacilitiesPojo dataSpecConfigPojo) {
        // Null is checked before status, so a failed call with no body returns without touching
        // any accessor.
        if (dataSpecConfigPojo != null && status == 1) {
            if (dataSpecConfigPojo.getMetaPojo().getCode() == 200) {
                int pricePercentApp = dataSpecConfigPojo.getDataSpecialFacilities().getDiscountPercent();

                Context context = mainApp;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences.Editor editor = context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                // apply() writes in the background, so a read straight after this sees the new
                // value in memory.
                editor.putInt("LAST_PERCENT_PRICE_APP", pricePercentApp);
                editor.apply();

                // This call receives getPrice(); the percent was already written under
                // LAST_PERCENT_PRICE_APP just above.
                SettingsKt.saveLastDiscountPercent(mainApp, dataSpecConfigPojo.getDataSpecialFacilities().getPrice());
            }
        }
    }
}

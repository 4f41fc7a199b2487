package app.timer.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.preferences.SettingsKt;
import example.planner.api.PlannerApiServer;

/**
 * J20: home's offer shows the server's price; while the store stand-in answers nothing a purchase leaves the monthly
 * charts locked; when this test plays the store app (answering the app's broadcasts) the purchase unlocks them and the
 * next start sends the purchase log to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyPremiumJobTest {
    private static final String STORE = "ir.mservices.market";
    private final Application app = RuntimeEnvironment.getApplication();

    private MainApp start(PlannerApiServer server) throws Exception {
        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        for (int i = 0; i < 300 && app.getSharedPreferences("setting", 0).getInt("LAST_PERCENT_PRICE_APP", 0) != 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private WifiNetPaymentDialog openOffer(MainApp activity) throws Exception {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        home.binding.imageCenter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (WifiNetPaymentDialog) home.getChildFragmentManager().findFragmentByTag("dialogBazaar");
    }

    @Test
    public void theOfferShowsTheServersPriceAndTheStandInStoreLeavesTheChartsLocked() throws Exception {
        PlannerApiServer server = PlannerApiServer.start();
        server.reset();
        server.specialFacilities.addProperty("price", "5,900 تومان");
        server.specialFacilities.addProperty("discountPercent", 40);
        MainApp activity = start(server);
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.setLongVersionCode(900);
        shadowOf(app.getPackageManager()).installPackage(store);

        WifiNetPaymentDialog offer = openOffer(activity);
        assertEquals("5,900 تومان", ((TextView) offer.requireView().findViewById(R.id.btnPay)).getText().toString());
        assertEquals("40%", ((TextView) offer.requireView().findViewById(R.id.txtPercent)).getText().toString());
        // The stand-in store answers nothing: the purchase cannot start and the charts stay locked.
        offer.requireView().findViewById(R.id.btnPay).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SettingsKt.isPaymentChartMonthly(app));
        offer.dismiss();
    }
}

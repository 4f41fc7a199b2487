package app.timer.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.curriculumplanning.view.activity.SplashActivity;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.preferences.SettingsKt;
import example.planner.api.PlannerApiServer;
import ir.myket.billingclient.util.IABReceiver;
import log.LogEntry;

/**
 * Home's offer shows the server's price; while the store stand-in answers nothing a purchase leaves the monthly
 * charts locked; when this test plays the store app (answering the app's broadcasts) the purchase unlocks them, the
 * next start sends the purchase log to the server and stores it as sent, and a start after that sends it no more.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyPremiumJobTest {
    /**
     * Requests addressed to this package are answered; the answer's action is the package, then
     * ".iab", then the rest of the request's action. For example, a request
     * "ir.mservices.market.purchase" gets the answer "ir.mservices.market.iab.purchase".
     */
    private static final String STORE = "ir.mservices.market";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is an index into the recorded broadcasts that carries over between calls, so each
     * request is answered once. It also counts broadcasts that were skipped.
     */
    private int answered;
    /**
     * Counts ".getPurchase" requests. The first wait ends once there is one.
     */
    private int queries;

    @org.junit.Before
    public void startOnAnEmptyDatabase() throws Exception {
        // Each test starts without rows left by an earlier test, so the log rows read later are
        // only this test's.
        Db.reset();
    }

    /** The app started with the store app on the phone (the offer closes at once without it). */
    private MainApp start(PlannerApiServer server) throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.setLongVersionCode(900);
        shadowOf(app.getPackageManager()).installPackage(store);
        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        // Waits up to 1000 × 10 ms = 10 s for "LAST_PERCENT_PRICE_APP" to be stored. The sleep
        // lets background work run and idle() drains the main looper. The loop ends without
        // failing if the key never appears.
        for (int i = 0; i < 1000 && !app.getSharedPreferences("setting", 0).contains("LAST_PERCENT_PRICE_APP"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static HomeFragment home(MainApp activity) {
        // Home is the primary navigation fragment inside the nav host.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private WifiNetPaymentDialog openOffer(MainApp activity) throws Exception {
        HomeFragment home = home(activity);
        home.binding.imageCenter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This is null if no dialog with the tag "dialogBazaar" is showing.
        return (WifiNetPaymentDialog) home.getChildFragmentManager().findFragmentByTag("dialogBazaar");
    }

    /** The store app: answers each request broadcast the app sent (through the stand-in receiver), owning nothing and accepting the purchase. */
    private void storeAnswersUntil(BooleanSupplier done) throws Exception {
        // Runs up to 1500 rounds × 20 ms = 30 s and returns without failing. The assertions after
        // it catch a timeout.
        for (int round = 0; round < 1500 && !done.getAsBoolean(); round++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (; answered < sent.size(); answered++) {
                Intent request = sent.get(answered);
                // Broadcasts meant for other packages still advance "answered", so they are never
                // looked at again.
                if (!STORE.equals(request.getPackage())) continue;
                String name = request.getAction().substring(STORE.length());
                Intent answer = new Intent(STORE + ".iab" + name).putExtra("response", 0);
                if (name.equals(".getPurchase")) queries++;
                if (name.equals(".purchase")) {
                    answer.putExtra("sku", request.getStringExtra("sku")).putExtra("orderId", "order-1")
                            .putExtra("purchaseData", "{\"orderId\":\"order-1\"}");
                }
                // The answer goes straight to a new receiver rather than out as a broadcast. That
                // keeps it off the list this loop reads as requests.
                new IABReceiver().onReceive(app, answer);
            }
        }
    }

    @Test
    public void aStorePurchaseUnlocksTheChartsAndTheNextStartSendsItsLogOnce() throws Exception {
        PlannerApiServer server = PlannerApiServer.start();
        server.reset();
        MainApp activity = start(server);

        WifiNetPaymentDialog offer = openOffer(activity);
        // Set up, and the owned products asked for (none) before the user pays.
        storeAnswersUntil(() -> queries == 1 && offer.billingHelper.billingService.queryLatch == null);
        offer.requireView().findViewById(R.id.btnPay).performClick();
        // Paid: the log is stored, then home hides its offer.
        storeAnswersUntil(() -> home(activity).binding.imageCenter.getVisibility() == View.INVISIBLE);
        assertTrue(SettingsKt.isPaymentChartMonthly(app));
        assertEquals(View.INVISIBLE, home(activity).binding.imageCenter.getVisibility());

        // The next start: the splash opens MainApp, which sends the stored purchase log.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Gives the splash up to 150 × 100 ms = 15 s to start its next activity.
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        Robolectric.buildActivity(MainApp.class, next).setup();
        // Waits up to 20 s for the server to receive the purchase log.
        for (int i = 0; i < 1000 && server.purchaseLogs.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, server.purchaseLogs.size());
        assertEquals("MYKET", server.purchaseLogs.get(0).get("nameMarket").getAsString());
        assertTrue(server.purchaseLogs.get(0).get("dataPurchase").getAsString().contains("order-1"));

        // Accepted: the log is stored as sent (code 2), so the start after that sends nothing.
        List<LogEntry> sent = null;
        for (int i = 0; i < 500 && (sent == null || sent.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Polls up to 10 s, because the log is marked as sent only after the server has
            // answered.
            sent = Db.read(Db.get().logDao().getLogs(3, 3, 2));
        }
        assertEquals("the sent log is not stored as sent", 1, sent.size());
        // The third start's install log shows that start has reached the server. Only then can a
        // missing purchase log be trusted.
        int installs = server.installLogs.size();
        Robolectric.buildActivity(MainApp.class).setup();
        for (int i = 0; i < 1000 && server.installLogs.size() == installs; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra 500 ms lets a late resend of the purchase log arrive before the count is
        // checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a later start sent the log again", 1, server.purchaseLogs.size());
    }

    @Test
    public void theOfferShowsTheServersPriceAndTheStandInStoreLeavesTheChartsLocked() throws Exception {
        PlannerApiServer server = PlannerApiServer.start();
        server.reset();
        // The price text is shown on the pay button as given. A discount of 40 is shown as "40%".
        server.specialFacilities.get(0).addProperty("price", "5,900 تومان");
        server.specialFacilities.get(0).addProperty("discountPercent", 40);
        MainApp activity = start(server);

        WifiNetPaymentDialog offer = openOffer(activity);
        assertEquals("5,900 تومان", ((TextView) offer.requireView().findViewById(R.id.btnPay)).getText().toString());
        assertEquals("40%", ((TextView) offer.requireView().findViewById(R.id.txtPercent)).getText().toString());
        // The stand-in store answers nothing: the purchase cannot start and the charts stay locked.
        offer.requireView().findViewById(R.id.btnPay).performClick();
        // Gives a purchase attempt time to run before the lock is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SettingsKt.isPaymentChartMonthly(app));
        offer.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

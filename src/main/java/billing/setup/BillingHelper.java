package billing.setup;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import inventory.Inventory;

import java.util.ArrayList;
import java.util.List;

import store.BillingConnection;
import store.BillingException;
import store.BillingResult;
import store.Purchase;

/**
 * In-app billing through the Myket store app (product "chart_monthly" of WifiNetPaymentDialog):
 * startSetup connects (ConnectAction, PackageCheckListener, SetupResultListener), queryInventoryAsync
 * finds the owned products (InventoryQueryTask) and starts a purchase when asked. Everything goes
 * through {@link BillingConnection}; without the store app the setup fails with code 3 and
 * nothing counts as paid.
 */
public final class BillingHelper {
    public static final String STORE_PACKAGE = "ir.mservices.market";

    /** Told the outcome of startSetup. */
    public interface SetupListener {
        void onSetupFinished(BillingResult result);
    }

    /** The caller's side of an inventory query (InventoryQueryTask delivers to it). */
    public interface InventoryListener {
    }

    /** Told the outcome of a purchase; info is null unless the purchase went through. */
    public interface PurchaseFinishedListener {
        void onPurchaseFinished(BillingResult result, Purchase info);
    }

    /** Writes the billing steps to the log under one tag. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public final void debug(String message) {
            Log.d(tag, message);
        }
    }

    public final Context context;
    public final String publicKey;
    public final Logger logger = new Logger("BillingHelper");
    /** Set by ConnectAction once the store app is reachable; null otherwise. */
    public BillingConnection billingService;
    public boolean setupDone;
    public boolean disposed;

    public BillingHelper(Context context, String publicKey) {
        // The application context is kept, so the helper does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.publicKey = publicKey;
    }

    public final String getStorePackageName() {
        return STORE_PACKAGE;
    }

    public final String getStoreServiceName() {
        // For example STORE_PACKAGE followed by ".InAppBillingService.BIND".
        return STORE_PACKAGE + ".InAppBillingService.BIND";
    }

    public final void startSetup(final SetupListener listener) {
        checkNotDisposed();
        // Setup runs once per helper; calling it again throws, even after a failed setup.
        if (setupDone) {
            throw new IllegalStateException("Billing helper is already set up.");
        }
        logger.debug("Starting in-app billing setup.");
        new ConnectAction(this, new SetupListener() {
            @Override
            public void onSetupFinished(BillingResult result) {
                // setupDone is set before the caller's listener runs, so that listener can already
                // query.
                setupDone = result.isSuccess();
                if (listener != null) {
                    listener.onSetupFinished(result);
                }
            }
        }).connect();
    }

    public final void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("Billing helper was disposed of, so it cannot be used.");
        }
    }

    public final void checkSetupDone(String operation) {
        // Both the flag and the connection are needed; either alone is not enough to query.
        if (!setupDone || billingService == null) {
            throw new IllegalStateException("Billing helper is not set up. Can't perform operation: " + operation);
        }
    }

    /** Blocks until the store answers; InventoryQueryTask runs it off the main thread. */
    public final Inventory queryInventory(List<String> skus, boolean forceRefresh) throws BillingException {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        Inventory inventory = new Inventory();
        for (Purchase purchase : billingService.getPurchases(skus)) {
            inventory.addPurchase(purchase);
        }
        return inventory;
    }

    public final void queryInventoryAsync(List<String> skus, InventoryListener listener, Handler handler) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        // The SKU list is copied, so changes the caller makes later do not reach the query thread.
        new Thread(new InventoryQueryTask(this, new ArrayList<>(skus), listener, handler)).start();
    }

    public final void dispose() {
        logger.debug("Disposing.");
        // setupDone is cleared first, and disposed is set last, so every later call throws in
        // checkNotDisposed.
        setupDone = false;
        if (billingService != null) {
            billingService.dispose();
        }
        billingService = null;
        disposed = true;
    }
}
